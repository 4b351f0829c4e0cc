package com.zendesk.ticketdetails.internal.model.edit

import androidx.compose.runtime.Stable

/**
 * Lifecycle of an attachment. Only ReadyToSend has a non-null preview. The two error states accept
 * File previews only.
 */
@Stable
internal sealed class AttachmentContent {

    @Stable
    /** @param preview for RemoteFile the preview is null */
    data class Uploading(val preview: AttachmentPreview?) : AttachmentContent()

    @Stable
    data class ReadyToSend(val preview: AttachmentPreview) : AttachmentContent()

    /**
     * Used only for Files.
     * @param preview is passed for displaying preview.
     */
    data class AttachmentUploadError(val preview: AttachmentPreview.File?) : AttachmentContent()

    /**
     * Used only for Files.
     * @param preview is passed for displaying preview.
     */
    data class AttachmentSizeLimitExceeded(val preview: AttachmentPreview.File?) : AttachmentContent()
}
