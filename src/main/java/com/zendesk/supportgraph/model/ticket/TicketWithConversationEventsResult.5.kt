package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import java.time.Instant

sealed class TicketWithConversationEventsResult {

    /**
     * Sealed, so a when over these subtypes can be exhaustive, and adding a subtype breaks such
     * when expressions until they handle it.
     */
    sealed class ConversationEvent {
        abstract val timestamp: Instant
        abstract val id: EventId
        abstract val originatedFrom: OriginatedFrom

        /**
         * Only this event type carries attachments.
         */
        data class InternalNote(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
            val attachments: List<Attachment>,
        ) : ConversationEvent()

        data class FacebookPost(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        /**
         * Carries both a User author and a separate FacebookAuthor.
         */
        data class FacebookPrivateMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
            val facebookAuthor: FacebookAuthor,
        ) : ConversationEvent()

        /**
         * Unlike the other events, this one has no author or HTML content, and its messageId may
         * be null.
         */
        data class ChatConversationTriggerMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val actorName: String,
            val messageId: MessageId?,
            val message: String
        ) : ConversationEvent()

    }
}
