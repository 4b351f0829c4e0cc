/*
 * Describes what is shown for an attachment: a File preview holds its name, type and byte size,
 * and an Image preview holds two Uris.
 */
package com.zendesk.conversations.model

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename

sealed class AttachmentPreview {
    data class File(
        val name: AttachmentFilename,
        val attachmentType: AttachmentType,
        val sizeInBytes: Long,
    ) : AttachmentPreview()

    data class Image(
        val thumbnailUri: Uri,
        val fullSizeUri: Uri,
    ) : AttachmentPreview()
}
