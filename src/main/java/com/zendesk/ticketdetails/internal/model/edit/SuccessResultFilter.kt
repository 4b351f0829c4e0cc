/*
 * Passes on only Success fetch results and drops every other value, including Error results.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResultFilter<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is EditTicketDataProvider.TicketFetchResult.Success) {
            collector.emit(value)
        }
    }
}
