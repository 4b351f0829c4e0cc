/*
 * Pairs a ticket's conversation events with its saved conversation drafts as one value.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations

import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.repository.model.ticket.TicketConversation

internal data class ConversationEvents(
    val events: List<TicketConversation>,
    val drafts: List<ConversationDraft>,
)
