/*
 * Drives currentTime in the view model state from a one-minute ticker, mapping each tick to
 * Instant.now() and writing it through the ticker collector; load suspends until it is cancelled
 * or the ticker ends.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.coroutines.Flows
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow

internal class EditTicketViewModelTickerLoading(private val viewModel: EditTicketViewModel) {
	// Updates the current time in the state once a minute
	suspend fun load() {
		val flow: Flow<Instant> = EditTicketViewModelMapInstantFlow(Flows.ticker(1.toDuration(DurationUnit.MINUTES)))
		flow.collect(EditTicketViewModelTickerCollector(viewModel))
	}
}
