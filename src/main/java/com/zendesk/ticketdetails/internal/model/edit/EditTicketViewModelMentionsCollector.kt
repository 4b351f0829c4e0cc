/*
 * Writes each mentions state it receives into the view model's internal state, replacing only the
 * mentions field through an atomic update.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EditTicketViewModelMentionsCollector(private val viewModel: EditTicketViewModel) : FlowCollector<MentionsState> {
	override suspend fun emit(value: MentionsState) {
		viewModel.internalState.update {
			it.copy(mentions = value)
		}
	}
}
