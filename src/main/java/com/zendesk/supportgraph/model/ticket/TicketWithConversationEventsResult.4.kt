package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.EventId
import java.time.Instant

abstract class TicketWithConversationEventsResult {

    /**
     * Sealed, so a when over these events can be exhaustive; a new subtype breaks every such when
     * without an else branch until it is handled.
     */
    sealed class ConversationEvent {
        abstract val timestamp: Instant
        abstract val id: EventId
        abstract val originatedFrom: OriginatedFrom

        data class ChatConversationMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val actor: User,
        ) : ConversationEvent()

        /**
         * statusTimestamp is a separate field from timestamp, and nothing here keeps them equal.
         * parentMessageId is a plain String, not an EventId, and may be null.
         */
        data class ChatConversationMessageStatus(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val statusTimestamp: Instant,
            val parentMessageId: String?,
            val type: ChatConversationMessageStatusType,
        ) : ConversationEvent()

        data class ChatConversationSatisfactionScoreRequest(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val actor: User
        ) : ConversationEvent()

        /**
         * Either score may be null, so a change can start or end with no score.
         */
        data class ChatConversationSatisfactionScoreChange(
            override val timestamp: Instant,
            override val id: EventId,
            val previousScore: ChatConversationSatisfactionScore?,
            val currentScore: ChatConversationSatisfactionScore?,
            override val originatedFrom: OriginatedFrom,
        ) : ConversationEvent()

        /**
         * Only previousComment may be null; currentComment never is.
         */
        data class ChatConversationSatisfactionCommentChange(
            override val timestamp: Instant,
            override val id: EventId,
            val previousComment: String?,
            val currentComment: String,
            override val originatedFrom: OriginatedFrom,
        ) : ConversationEvent()
    }
}
