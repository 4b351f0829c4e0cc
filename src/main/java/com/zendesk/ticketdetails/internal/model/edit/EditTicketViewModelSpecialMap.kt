/*
 * A flow that turns each upstream TicketInternalState into a TicketUiState by collecting through
 * the mapping collector, which holds the view model.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EditTicketViewModelSpecialMap(private val upstream : Flow<TicketInternalState>,private val model : EditTicketViewModel) : Flow<TicketUiState>  {
    override suspend fun collect(collector : FlowCollector<TicketUiState>) = upstream.collect(EditTicketViewModelSpecialMapCollector<Any?>(collector,model))
}
