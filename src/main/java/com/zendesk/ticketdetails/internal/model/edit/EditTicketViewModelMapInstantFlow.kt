/*
 * Wraps a Unit flow so that each collection emits the current Instant once for every upstream
 * value, using the mapping collector.
 */
package com.zendesk.ticketdetails.internal.model.edit

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class EditTicketViewModelMapInstantFlow(
	private val upstream: Flow<Unit>
) : Flow<Instant> {
	override suspend fun collect(collector: FlowCollector<Instant>) {
		upstream.collect(EditTicketViewModelMapInstantCollector(collector))
	}
}
