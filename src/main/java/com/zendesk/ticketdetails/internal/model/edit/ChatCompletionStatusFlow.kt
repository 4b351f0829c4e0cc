/*
 * Maps a flow of Long ids to chat completion statuses by passing every id through
 * ChatCompletionStatusCollector, which queries the provider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.data.providers.TicketProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ChatCompletionStatusFlow(
    private val upstream: Flow<Long>,
    private val provider: TicketProvider
) : Flow<TicketChatCompletionStatus> {
    /**
     * Each collect re-collects upstream, and the lookups run one at a time in upstream order,
     * because each emit suspends until downstream returns.
     */
    override suspend fun collect(collector: FlowCollector<TicketChatCompletionStatus>) =
        upstream.collect(ChatCompletionStatusCollector(collector, provider))
}
