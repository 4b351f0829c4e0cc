/*
 * Collector wrapper that builds a TicketUiState from each incoming state with the view model's
 * ticketUiStateFactory and emits it downstream, one for one.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EditTicketViewModelSpecialMapCollector <T>(private val collector : FlowCollector<TicketUiState>,private val model : EditTicketViewModel) : FlowCollector<TicketInternalState>  {
    override suspend fun emit(value : TicketInternalState) {
        val uiState = model.ticketUiStateFactory.create(value)
        collector.emit(uiState)
    }
}
