/*
 * A flow that collects its upstream through the filtering collector, so downstream receives only
 * TicketInternalState values that are ready.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EditTicketViewModelSpecialFilter1(private val upstream : Flow<TicketInternalState>) : Flow<TicketInternalState>  {
    override suspend fun collect(collector : FlowCollector<TicketInternalState>) = upstream.collect(EditTicketViewModelSpecialFilter1Collector<Any?>(collector))
}
