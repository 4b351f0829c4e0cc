/*
 * Narrows a ticket state stream to its non-null TicketInfo values by collecting the source through
 * TicketInfoCollector.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TicketInfoFlow(
    private val source: Flow<TicketInternalState>
) : Flow<TicketInfo> {
    override suspend fun collect(collector: FlowCollector<TicketInfo>) {
        return source.collect(TicketInfoCollector(collector))
    }
}
