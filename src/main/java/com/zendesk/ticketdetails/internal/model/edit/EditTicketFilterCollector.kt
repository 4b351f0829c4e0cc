/*
 * Passes on only states whose ticketInfo is a TicketInfo.Edit and silently drops the rest,
 * including states where ticketInfo is null.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class EditTicketFilterCollector(
    private val collector: FlowCollector<TicketInternalState>
) : FlowCollector<TicketInternalState> {
    override suspend fun emit(value: TicketInternalState) {
        if (value.ticketInfo is TicketInfo.Edit) {
            collector.emit(value)
        }
    }
}
