/*
 * Turns a ticket fetch failure into an Error result emitted on the given collector, so downstream
 * receives a value instead of the throwable.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class FetchTicketErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<EditTicketDataProvider.TicketFetchResult>,
        e: Throwable
    ) {
        collector.emit(EditTicketDataProvider.TicketFetchResult.Error(e))
    }
}
