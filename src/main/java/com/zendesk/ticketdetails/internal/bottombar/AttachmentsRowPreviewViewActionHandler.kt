/*
 * View-action handler for previews that accepts any action and does nothing with it.
 */
package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

internal object AttachmentsRowPreviewViewActionHandler : (EditTicketViewModel.ViewAction) -> Unit {
    override fun invoke(p1: EditTicketViewModel.ViewAction) = Unit
}
