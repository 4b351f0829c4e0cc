/*
 * A Flow that sends each upstream value through FetchTicketMapper, so its collector receives every
 * value as a Success result holding a TicketWithRelations.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TicketFetchFlow(private val upstream: Flow<Any?>) :
    Flow<EditTicketDataProvider.TicketFetchResult> {
    override suspend fun collect(collector: FlowCollector<EditTicketDataProvider.TicketFetchResult>) =
        upstream.collect(FetchTicketMapper(collector))
}
