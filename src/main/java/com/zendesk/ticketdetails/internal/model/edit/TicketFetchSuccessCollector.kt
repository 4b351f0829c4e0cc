/*
 * Filters a stream down to TicketFetchResult.Success values and silently drops every other value
 * instead of failing.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketFetchSuccessCollector<T>(private val collector: FlowCollector<Any>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is EditTicketDataProvider.TicketFetchResult.Success) {
            collector.emit(value)
        }
    }
}
