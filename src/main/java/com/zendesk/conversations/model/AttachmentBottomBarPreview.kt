/*
 * Describes what the bottom bar previews: an image as two URIs, or a file as its name, type and
 * formatted size.
 */
package com.zendesk.conversations.model

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename

sealed class AttachmentBottomBarPreview {
    data class Image(val thumbnailUri: Uri, val fullSizeUri: Uri) :
        AttachmentBottomBarPreview()

    data class File(
        val name: AttachmentFilename,
        val attachmentType: AttachmentType,
        val size: FormattedFileSize
    ) : AttachmentBottomBarPreview()
}
