/*
 * Feeds mentions into the view model state and skips a value equal to the one before it, so
 * unchanged mentions cause no state copy.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.distinctUntilChanged

internal class EditTicketViewModelMentionsLoading(private val viewModel: EditTicketViewModel) {
	
	suspend fun load(){
		viewModel.mentionsFlow
			.distinctUntilChanged()
			.collect(EditTicketViewModelMentionsCollector(viewModel))
	}
	
}
