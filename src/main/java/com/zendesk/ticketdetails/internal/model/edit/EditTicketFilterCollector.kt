package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

class EditTicketFilterCollector internal constructor(
    private val collector: FlowCollector<TicketInternalState>
) : FlowCollector<TicketInternalState> {
    override suspend fun emit(value: TicketInternalState) {
        // States whose ticket info is not Edit, including null, are dropped.
        if (value.ticketInfo is TicketInfo.Edit) {
            collector.emit(value)
        }
    }
}
