/*
 * Maps each Success fetch result to its ticket's id and emits that id.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TicketIdMapper<T>(
    private val collector: FlowCollector<Long>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must already be a Success result, such as those that SuccessResultFilter
        // lets through. Any other value throws ClassCastException.
        val success = value as EditTicketDataProvider.TicketFetchResult.Success
        collector.emit(success.ticketWithRelations.ticket.id)
    }
}
