/*
 * Supplies attachment bottom bar contents to Compose previews, covering each content state.
 * Uploading, upload error and size limit exceeded each appear twice: once with a null previous
 * attachment and once with a shared sample PDF file. Ready to send appears only with the file.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.zendesk.conversations.model.AttachmentBottomBarContent
import com.zendesk.conversations.model.AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded
import com.zendesk.conversations.model.AttachmentBottomBarContent.AttachmentBottomBarUploadError
import com.zendesk.conversations.model.AttachmentBottomBarContent.ReadyToSend
import com.zendesk.conversations.model.AttachmentBottomBarContent.Uploading
import com.zendesk.conversations.model.AttachmentBottomBarPreview
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.support.messagemodel.AttachmentFilename

internal class AttachmentContentPreviewParameterProvider : PreviewParameterProvider<AttachmentBottomBarContent> {

    /**
     * Every non-null variant reuses this one sample, so the previews differ only in their state.
     */
    private val previousAttachmentBottomBarContent =
        AttachmentBottomBarPreview.File(
            AttachmentFilename("attachment115487890826229588.pdf"),
            attachmentType = AttachmentType.PDF,
            size = FormattedFileSize("5.4 MB")
        )

    /**
     * Yields seven values in a fixed order, and the getter builds a new sequence on each read.
     */
    override val values: Sequence<AttachmentBottomBarContent>
        get() = sequenceOf(
            Uploading(null),
            Uploading(previousAttachmentBottomBarContent),
            ReadyToSend(previousAttachmentBottomBarContent),
            AttachmentBottomBarUploadError(null),
            AttachmentBottomBarUploadError(previousAttachmentBottomBarContent),
            AttachmentBottomBarSizeLimitExceeded(null),
            AttachmentBottomBarSizeLimitExceeded(previousAttachmentBottomBarContent),
        )
}
