/*
 * Pairs the conversation list items with one optional warning, null when none applies.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.ConversationListItem

internal data class ConversationState(
    val items: List<ConversationListItem>,
    val conversationWarning: ConversationWarning?
)
