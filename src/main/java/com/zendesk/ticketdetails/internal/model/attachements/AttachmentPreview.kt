/*
 * Describes how a pending attachment is previewed: file metadata for documents, or a thumbnail and
 * full-size URI pair for images.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import android.net.Uri
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.support.messagemodel.AttachmentFilename

/**
 * Attachment error states accept only a nullable File preview, while upload and ready states take
 * either kind.
 */
internal sealed class AttachmentPreview {
    data class File(
        val name: AttachmentFilename,
        val attachmentType: AttachmentType,
        val sizeInBytes: Long
    ) : AttachmentPreview()

    data class Image(
        val thumbnailUri: Uri,
        val fullSizeUri: Uri
    ) : AttachmentPreview()
}
