package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatSnapshot
import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent

/**
 * The event is appended, then duplicates are dropped by equality, so a re-delivered event keeps
 * its first position.
 */
private fun ChatSnapshot.withEvent(event: InternalEvent?): ChatSnapshot {
    event ?: return this
    val events = this.conversationSnapshot.events + event
    return this.copy(
        conversationSnapshot = this.conversationSnapshot.copy(
            events = events.distinct()
        )
    )
}

private fun ChatSnapshot.withState(chatState: ChatState?): ChatSnapshot {
    chatState ?: return this
    return this.copy(
        conversationSnapshot = this.conversationSnapshot.copy(
            state = chatState
        )
    )
}

/**
 * The event is applied before the state. A null for either leaves that part as is.
 */
internal fun ChatSnapshot.with(event: InternalEvent?, state: ChatState?): ChatSnapshot =
    withEvent(event = event).withState(state)
