/*
 * Repository-side attachment types: the attachment record with its thumbnails and malware scan
 * data, the result of an upload, a choice for attachments flagged as malware, and the possible
 * outcomes of a download.
 */
package com.zendesk.repository.model.attachment

import android.net.Uri
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.MalwareMetadata

/** An uploaded file as the account keeps it: a brand logo, a user photo, a ticket or macro attachment. */
data class Attachment(
    val id: AttachmentId,
    val fileName: AttachmentFilename,
    val contentResource: AttachmentResource,
    val contentType: String?,
    val size: AttachmentSize,
    val thumbnails: List<AttachmentThumbnail>,
    val malwareMetadata: MalwareMetadata,
)

/**
 * The thumbnail URL is kept as the raw string, unlike the parsed AttachmentResource of the full
 * attachment, so it is never checked for being well formed.
 */
data class AttachmentThumbnail(val contentResource: String)

/** The result of an upload: the token a comment names to attach the files, and the files. */
data class Upload(val token: String, val attachments: List<Attachment>)

/** What to do with an attachment whose scan found malware. */
enum class MalwareDetectedOption { Download, BlockDownload }

/**
 * A download ends in exactly one of these three cases, so a when over them needs no else branch.
 */
sealed class DownloadAttachmentResult {
    /**
     * The content is available at uri, and attachmentType carries its type.
     */
    data class Success(val uri: Uri, val attachmentType: String) : DownloadAttachmentResult()
    /**
     * The transfer failed; cause can tell, through causedByIOException, whether a connection
     * problem lies underneath.
     */
    data class NetworkError(val cause: NetworkingOperationException) : DownloadAttachmentResult()
    /**
     * The scan found malware, so no content is returned; the id and scan data identify the
     * attachment and its scan state.
     */
    data class MalwareDetected(val attachmentId: AttachmentId, val malwareMetadata: MalwareMetadata) : DownloadAttachmentResult()
}
