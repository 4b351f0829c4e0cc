package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow passing on only states whose ticket info is TicketInfo.Edit
 */
internal class TicketInfoLoadedFlow(
    private val flow: Flow<TicketInternalState>
) : Flow<TicketInternalState> {
    /**
     * Each collect restarts the upstream, and states without TicketInfo.Edit are dropped, never
     * buffered or replayed.
     */
    override suspend fun collect(collector: FlowCollector<TicketInternalState>) {
        flow.collect(TicketInfoLoadedCollector(collector))
    }
}
