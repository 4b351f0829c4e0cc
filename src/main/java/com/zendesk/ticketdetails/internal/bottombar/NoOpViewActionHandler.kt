/*
 * A view-action handler that discards every action, for places that need a handler that does
 * nothing.
 */
package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

internal object NoOpViewActionHandler : (EditTicketViewModel.ViewAction) -> Unit {
    override fun invoke(viewAction: EditTicketViewModel.ViewAction) { /* Meh, no-op */
    }
}
