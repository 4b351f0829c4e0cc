/*
 * Unwraps each successful fetch result to its Ticket. Upstream must already be filtered to
 * successes, because any other value throws ClassCastException.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Ticket

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketFromFetchCollector<T>(private val collector: FlowCollector<Ticket>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as EditTicketDataProvider.TicketFetchResult.Success).ticketWithRelations.ticket)
    }
}
