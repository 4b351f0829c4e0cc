/*
 * Close-button callback for the attachments row; invoking it does nothing.
 */
package com.zendesk.ticketdetails.internal.bottombar

private object AttachmentsRowCloseAttachmentButtonAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
