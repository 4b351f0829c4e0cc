package com.zendesk.chatgraph.internal.api.conversation

/**
 * Message-status and trigger-message events have no actor and yield null. Chat messages take the
 * actor from the wrapped message, so callers must handle null.
 */
internal val InternalEvent.actorId get() = when(this) {
    is InternalEvent.ChatMessage -> chatMessage.actorId
    is InternalEvent.ChatDepartmentTransferEvent -> this.actorId
    is InternalEvent.ChatEmailChangeEvent -> this.actorId
    is InternalEvent.ChatFileEvent -> this.actorId
    is InternalEvent.ChatJoinEvent -> this.actorId
    is InternalEvent.ChatLeaveEvent -> this.actorId
    is InternalEvent.ChatMessageStatusEvent -> null
    is InternalEvent.ChatNameChangeEvent -> this.actorId
    is InternalEvent.ChatRatingCommentEvent -> this.actorId
    is InternalEvent.ChatRatingEvent -> this.actorId
    is InternalEvent.ChatRequestRatingEvent -> this.actorId
    is InternalEvent.ChatTriggerMessage -> null
}
