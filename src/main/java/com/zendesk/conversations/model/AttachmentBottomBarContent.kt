/*
 * Defines a closed set of four bottom-bar attachment states, so a Kotlin `when` over them can be
 * exhaustive.
 */
package com.zendesk.conversations.model

sealed class AttachmentBottomBarContent {
    data class ReadyToSend(val preview: AttachmentBottomBarPreview) : AttachmentBottomBarContent()
    /**
     * Unlike ReadyToSend, Uploading may have no preview.
     */
    data class Uploading(val preview: AttachmentBottomBarPreview?) : AttachmentBottomBarContent()
    /**
     * Both error states take only a File preview or null, not an Image.
     */
    data class AttachmentBottomBarUploadError(val preview: AttachmentBottomBarPreview.File?) : AttachmentBottomBarContent()
    data class AttachmentBottomBarSizeLimitExceeded(val preview: AttachmentBottomBarPreview.File?) : AttachmentBottomBarContent()
}
