/*
 * Models the preview of an attachment being edited: a file shown by its name, type and formatted
 * size.
 */
package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.support.messagemodel.AttachmentFilename

internal sealed class AttachmentPreview {
    data class File(
        val name: AttachmentFilename,
        val attachmentType: AttachmentType,
        val size: FormattedFileSize
    ) : AttachmentPreview()

    /**
     * An image keeps separate URIs for its thumbnail and its full-size version.
     */
    data class Image(
        val thumbnailUri: Uri,
        val fullSizeUri: Uri
    ) : AttachmentPreview()
}
