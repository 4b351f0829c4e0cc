/*
 * Stores each received instant as the state's currentTime, so state consumers see the clock
 * advance, while update keeps fields set by other writers.
 */
package com.zendesk.ticketdetails.internal.model.edit

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EditTicketViewModelTickerCollector(private val viewModel: EditTicketViewModel) : FlowCollector<Instant> {
	override suspend fun emit(value: Instant) {
		viewModel.internalState.update {
			it.copy(
				currentTime = value
			)
		}
	}
}
