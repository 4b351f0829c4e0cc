/*
 * Derives TicketParams from each ticket in the upstream flow, using the current user in the
 * prerequisites to set the assignee flag.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.ticket.TicketParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketParamsFlow(
    private val upstream: Flow<Ticket>,
    private val prerequisites: EditTicketDataProvider.Prerequisites
) : Flow<TicketParams> {
    /**
     * Each collect re-collects upstream, so the prerequisites captured at construction apply to
     * every ticket.
     */
    override suspend fun collect(collector: FlowCollector<TicketParams>) =
        upstream.collect(TicketParamsCollector(collector, prerequisites))
}
