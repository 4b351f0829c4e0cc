/*
 * Wraps a collector so that each value it receives is passed on as a Success fetch result.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketWithRelations
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTicketMapper<T>(
    private val collector: FlowCollector<EditTicketDataProvider.TicketFetchResult>
) : FlowCollector<T> {
    /**
     * The cast is checked at runtime, so a value that is not a TicketWithRelations throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(
            EditTicketDataProvider.TicketFetchResult.Success(value as TicketWithRelations)
        )
    }
}
