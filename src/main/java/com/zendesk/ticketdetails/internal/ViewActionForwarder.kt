/*
 * A function object that hands each view action straight to the edit ticket view model's
 * onViewAction.
 */
package com.zendesk.ticketdetails.internal

import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

internal class ViewActionForwarder(private val viewModel: EditTicketViewModel) : (EditTicketViewModel.ViewAction) -> Unit {
    override fun invoke(viewAction: EditTicketViewModel.ViewAction) {
        viewModel.onViewAction(viewAction)
    }
}
