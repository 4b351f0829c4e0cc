/*
 * Two ways to open an attachment: download it or open it as an image.
 */
package com.zendesk.conversations.model

sealed interface OpenAttachmentAction {
    object Download : OpenAttachmentAction
    object OpenImage : OpenAttachmentAction
}
