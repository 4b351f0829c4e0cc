/*
 * Bundles a customer, the chat's events and its current state into one value.
 */
package com.zendesk.chatgraph.internal.api.conversation

import com.zendesk.chatgraph.model.Customer

internal data class ConversationSnapshot(
    val customer: Customer,
    val events: List<InternalEvent>,
    val chatState: ChatState,
)
