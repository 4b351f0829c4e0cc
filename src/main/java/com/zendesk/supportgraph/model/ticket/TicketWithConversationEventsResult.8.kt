package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.EventId
import java.time.Instant

public sealed class TicketWithConversationEventsResult {

    public data class ConversationGroup(
        val name: String,
    )

    /**
     * Sealed, so a `when` expression over these cases needs no else branch, and adding a subtype
     * makes each such `when` fail to compile until it is handled.
     */
    public sealed class ConversationEvent {
        public abstract val id: EventId
        public abstract val timestamp: Instant
        public abstract val originatedFrom: OriginatedFrom

        public data class XCorpMention(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        public data class XCorpDirectMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        /**
         * Same fields as the XCorp types, but a separate class, so callers can tell it apart from
         * them.
         */
        public data class UnknownMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        /**
         * Carries only the raw type string, with no content or author.
         */
        public data class UnknownConversationEvent(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val rawType: String,
        ) : ConversationEvent()
    }

    public data class ConversationEvents(
        val events: List<ConversationEvent>,
        val previousCursor: String?,
    )

}
