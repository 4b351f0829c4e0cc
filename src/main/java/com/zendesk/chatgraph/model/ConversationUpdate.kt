/*
 * Bundles a Customer, its events, and typing statuses whose entries may be null.
 */
package com.zendesk.chatgraph.model

data class ConversationUpdate(
    val customer: Customer,
    val events: List<Event>,
    val typingStatus: List<TypingStatus?>
)
