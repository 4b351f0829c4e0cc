/*
 * Holds the conversation list as loading, failed or loaded with items; empty is a Loaded state
 * with no items, which is different from Loading.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.conversations.model.ConversationListItem

internal sealed interface ConversationState {
    data object Loading: ConversationState
    data class Loaded(val items: List<ConversationListItem>) : ConversationState
    data object Error: ConversationState

    companion object {
        val empty: ConversationState = Loaded(emptyList())
    }
}
