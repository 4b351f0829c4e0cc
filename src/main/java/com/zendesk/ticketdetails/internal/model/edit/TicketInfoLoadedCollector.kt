package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector passing on only states whose ticket info is TicketInfo.Edit
 */
internal class TicketInfoLoadedCollector(
    private val collector: FlowCollector<TicketInternalState>
) : FlowCollector<TicketInternalState> {

    override suspend fun emit(value: TicketInternalState) {
        // Only a loaded ticket (TicketInfo.Edit) passes; a state with no ticket info yet is
        // discarded.
        if (value.ticketInfo is TicketInfo.Edit) collector.emit(value)
    }
}
