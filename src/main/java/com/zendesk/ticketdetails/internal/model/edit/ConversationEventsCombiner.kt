/*
 * Pairs the fetched ticket conversations with the saved conversation drafts in one
 * ConversationEvents value, passing both lists through as given.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents

internal fun combineConversationEvents(
    conversationsResult: List<TicketConversation>,
    drafts: List<ConversationDraft>
) = ConversationEvents(
    conversationsResult,
    drafts
)
