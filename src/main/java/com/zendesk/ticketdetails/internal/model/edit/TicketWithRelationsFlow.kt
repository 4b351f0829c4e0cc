/*
 * Turns a stream of ticket fetch results into a stream of tickets, emitting each success's ticket
 * and ending collection with the carried throwable on the first error.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketWithRelations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TicketWithRelationsFlow(
    private val flow: Flow<EditTicketDataProvider.TicketFetchResult>,
) : Flow<TicketWithRelations> {

    override suspend fun collect(collector: FlowCollector<TicketWithRelations>) {
        flow.collect {
            // The throw stops the upstream collection, so no results after an error are emitted.
            when (it) {
                is EditTicketDataProvider.TicketFetchResult.Error -> throw it.throwable
                is EditTicketDataProvider.TicketFetchResult.Success -> {
                    collector.emit(it.ticketWithRelations)
                }
            }
        }
    }
}
