/*
 * Adapts an untyped upstream flow into a Flow<Long> by collecting it through a
 * ChatCompletionIdCollector that wraps the downstream collector.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ChatCompletionIdFlow(
    private val upstream: Flow<Any>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) =
        upstream.collect(ChatCompletionIdCollector(collector))
}
