package com.zendesk.ticketdetails.internal.model.edit

/**
 * Invoked inside transformLatest, so a newer refresh cancels this request's flow.
 */
internal class EditTicketViewModelTransformLatest(private val viewModel: EditTicketViewModel) {
	// The refresh signal carries no data; each signal requests the ticket data anew
	fun invoke(value: Unit) = viewModel.dataProvider.getData(viewModel.viewModelInput)
}
