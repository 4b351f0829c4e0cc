/*
 * Converts the classic REST attachment and upload models into the repository's own models. Raw
 * ids, names, URLs and sizes are wrapped in the message-model value types, and the scan fields
 * become MalwareMetadata.
 */
package com.zendesk.repository.internal.attachment

import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.AttachmentThumbnail
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.supportclassic.model.Attachment as ClassicAttachment
import com.zendesk.supportclassic.model.Upload as ClassicUpload

/** Maps the REST attachment models to the repository's; a missing access override reads as false. */
internal object AttachmentsMapper {

    /**
     * The numeric id becomes its decimal string. The content URL goes through AttachmentResource,
     * so a relative or unparsable URL yields MalformedUrl instead of throwing. Thumbnails keep
     * their order, and the scan result string is decoded by MalwareMapper.
     */
    fun map(attachment: ClassicAttachment): Attachment = Attachment(
        id = AttachmentId(attachment.id.toString()),
        fileName = AttachmentFilename(attachment.fileName),
        contentResource = AttachmentResource(attachment.contentUrl),
        contentType = attachment.contentType,
        size = AttachmentSize(attachment.size),
        thumbnails = attachment.thumbnails.map { AttachmentThumbnail(it.contentUrl) },
        malwareMetadata = MalwareMetadata(
            scanResult = MalwareMapper.mapFromString(attachment.malwareScanResult),
            accessOverride = attachment.malwareAccessOverride ?: false,
        ),
    )

    /**
     * Keeps the token unchanged and maps each attachment with the overload above, preserving list
     * order; an empty list stays empty.
     */
    fun map(upload: ClassicUpload): Upload = Upload(upload.token, upload.attachments.map(::map))
}
