/*
 * Turns a ticket's internal state into conversation list items by handing its events, drafts,
 * playback and account users to ConversationFactory. It adds no filtering or ordering of its own.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations

import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversationsfactory.ConversationFactory
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

/**
 * Converts [TicketInternalState] to list of conversation items for UI consumption.
 */
internal class TicketConversationItemsFactory @Inject constructor(
    private val conversationFactory: ConversationFactory,
) {
    suspend fun create(
        state: TicketInternalState,
    ): List<ConversationListItem> {
        // The factory call suspends, so create must be called from a coroutine.
        return conversationFactory.createListItems(
            conversationEvents = state.conversationEvents.events,
            conversationDrafts = state.conversationEvents.drafts,
            playback = state.playback,
            users = state.accountConfig.users,
        )
    }
}
