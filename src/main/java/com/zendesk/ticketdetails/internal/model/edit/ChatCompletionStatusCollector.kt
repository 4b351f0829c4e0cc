/*
 * Turns each upstream value into a TicketChatCompletionStatus by looking it up in the
 * TicketProvider, then passes that status downstream.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.data.providers.TicketProvider

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ChatCompletionStatusCollector<T>(
    private val collector: FlowCollector<TicketChatCompletionStatus>,
    private val provider: TicketProvider) : FlowCollector<T> {
    /**
     * The value is cast to Number and widened, so an Int 42 is looked up as 42L; a non-Number
     * value throws ClassCastException and ends collection.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            provider.getTicketChatCompletionStatus((value as Number).toLong())
        )
    }
}
