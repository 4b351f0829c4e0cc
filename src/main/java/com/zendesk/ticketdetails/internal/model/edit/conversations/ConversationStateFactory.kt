/*
 * Builds the UI conversation state by passing the same ticket state to two independent factories,
 * one for the conversation items and one for the optional warning, and wrapping both results
 * together. Neither factory uses the other's output. Because building the items suspends, this
 * must run inside a coroutine.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations

import com.zendesk.ticketdetails.internal.model.edit.ConversationState
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

/**
 * Converts [TicketInternalState] to a [ConversationState] for the UI consumption.
 */
internal class ConversationStateFactory @Inject constructor(
    private val conversationItemsFactory: TicketConversationItemsFactory,
    private val conversationWarningFactory: ConversationWarningFactory,
) {
    suspend fun toConversationState(state: TicketInternalState): ConversationState {
        val conversationItems = conversationItemsFactory.create(state)
        val conversationWarning = conversationWarningFactory.create(state)
        return ConversationState(
            items = conversationItems,
            conversationWarning = conversationWarning
        )
    }
}
