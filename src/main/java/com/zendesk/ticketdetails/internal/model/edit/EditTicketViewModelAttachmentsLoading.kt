/*
 * Mirrors the attachment manager's state flow into the view model until that flow ends or the
 * coroutine is cancelled.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal class EditTicketViewModelAttachmentsLoading(private val viewModel: EditTicketViewModel) {
	
	suspend fun load() {
		return viewModel.composerAttachmentManager.attachmentsState.collect(EditTicketViewModelAttachmentsCollector(viewModel))
	}
	
}
