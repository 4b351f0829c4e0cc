/*
 * Maps each Unit value to the wall-clock instant at which it arrives and passes that instant
 * downstream.
 */
package com.zendesk.ticketdetails.internal.model.edit

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

public class EditTicketViewModelMapInstantCollector(
	private val downstream: FlowCollector<Instant>
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		return downstream.emit(Instant.now())
	}
}
