package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.EventId
import java.time.Instant

public abstract class TicketWithConversationEventsResult {

    /**
     * Sealed, so a `when` over these events can be exhaustive without an else branch, and adding a
     * subclass makes such a `when` fail to compile until it handles the new event.
     */
    sealed class ConversationEvent {

        public data class ChatConversationEnd(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom

        ) : ConversationEvent()

        /**
         * previousGroup may be null while currentGroup never is, so a transfer can have no prior
         * group.
         */
        public data class ChatConversationGroupTransfer(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val previousGroup: ConversationGroup?,
            val currentGroup: ConversationGroup,
        ) : ConversationEvent()

        public data class ChatConversationHistoryContextMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val originalMessageType: String,
            val content: String,
            val chatConversationHistoryActor: ChatConversationHistoryActor,
        ) : ConversationEvent()

        /**
         * Join and Leave have the same fields, but a Join never equals a Leave.
         */
        public data class ChatConversationJoin(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val actor: User
        ) : ConversationEvent()

        public data class ChatConversationLeave(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val actor: User
        ) : ConversationEvent()

    }
}
