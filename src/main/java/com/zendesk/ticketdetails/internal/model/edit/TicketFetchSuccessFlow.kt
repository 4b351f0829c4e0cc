/*
 * On each collect, this flow re-collects upstream and passes on only successful ticket fetch
 * results through TicketFetchSuccessCollector.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketFetchSuccessFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(TicketFetchSuccessCollector(collector))
}
