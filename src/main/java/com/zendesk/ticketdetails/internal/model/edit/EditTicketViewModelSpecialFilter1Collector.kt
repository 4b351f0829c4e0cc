/*
 * Collector wrapper that forwards a state downstream only when isReady is true and silently drops
 * every other state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EditTicketViewModelSpecialFilter1Collector <T>(private val collector : FlowCollector<TicketInternalState>) : FlowCollector<TicketInternalState>  {
    override suspend fun emit(value : TicketInternalState) {
        if (value.isReady) collector.emit(value)
    }
}
