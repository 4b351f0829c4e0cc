/*
 * Projects a stream of successful fetch results to their tickets. Place it after
 * TicketFetchSuccessFlow, since values that are not successes fail the cast.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketFromFetchFlow(
    private val upstream: Flow<Any>
) : Flow<Ticket> {
    override suspend fun collect(collector: FlowCollector<Ticket>) =
        upstream.collect(TicketFromFetchCollector(collector))
}
