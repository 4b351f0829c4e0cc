/*
 * Unwraps ticketInfo from each ticket state and forwards it, skipping states where ticketInfo is
 * null.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TicketInfoCollector(
    private val collector: FlowCollector<TicketInfo>
) : FlowCollector<TicketInternalState> {
    override suspend fun emit(value: TicketInternalState) {
        value.ticketInfo?.let { collector.emit(it) }
    }
}
