package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector passing on only states whose ticket info is TicketInfo.Edit
 */
internal class TicketInfoLoadedCollector(
    private val collector: FlowCollector<TicketInternalState>
) : FlowCollector<TicketInternalState> {

    override suspend fun emit(value: TicketInternalState) {
        // This when has no else branch, so any ticketInfo other than TicketInfo.Edit is silently
        // discarded.
        when (value.ticketInfo) {
            is TicketInfo.Edit -> collector.emit(value)
        }
    }
}
