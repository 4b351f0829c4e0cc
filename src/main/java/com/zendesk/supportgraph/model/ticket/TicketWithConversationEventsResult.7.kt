package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import java.time.Instant

// Concrete conversation event variants, each carrying a timestamp, an id and its origin,
// plus their own fields.
sealed class TicketWithConversationEventsResult {
    /**
     * Sealed, so a `when` over events must be exhaustive, and adding a variant makes every such
     * `when` handle it.
     */
    sealed class ConversationEvent {
        abstract val originatedFrom: OriginatedFrom
        abstract val timestamp: Instant
        abstract val id: EventId

        /**
         * Only messageId may be null; the event id is always set.
         */
        data class SunshineConversationsTextMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val user: OcbUser,
            val messageId: MessageId?,
        ) : ConversationEvent()

        data class TalkPublicCallSummary(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val isTrusted: Boolean,
            val summary: String,
            val recording: Recording,
            val isTranscriptionVisible: Boolean,
            val call: Call,
        ) : ConversationEvent()

        /**
         * Same fields as TalkPublicCallSummary, so only the class tells the two apart; equal field
         * values in the two classes are still unequal.
         */
        data class TalkInternalCallSummary(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val isTrusted: Boolean,
            val summary: String,
            val recording: Recording,
            val isTranscriptionVisible: Boolean,
            val call: Call,
        ) : ConversationEvent()

        /**
         * rawType is plain text, not typed.
         */
        data class UnknownChatConversationEvent(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val rawType: String,
        ) : ConversationEvent()
    }

}
