/*
 * Limits a ticket state stream to edit-mode states by wrapping each downstream collector in the
 * filtering collector when collected.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditTicketFilterFlow(
    private val source: Flow<TicketInternalState>
) : Flow<TicketInternalState> {

    override suspend fun collect(collector: FlowCollector<TicketInternalState>) {
        source.collect(EditTicketFilterCollector(collector))
    }
}
