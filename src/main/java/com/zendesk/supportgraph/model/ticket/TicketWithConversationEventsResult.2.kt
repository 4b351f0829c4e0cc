package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import java.time.Instant

sealed class TicketWithConversationEventsResult {
    /**
     * Sealed, so a `when` over events must cover every subtype, and adding one breaks each such
     * `when` until it is handled. Every event carries a timestamp, id and origin.
     */
    sealed class ConversationEvent {
        abstract val timestamp: Instant
        abstract val id: EventId
        abstract val originatedFrom: OriginatedFrom

        /**
         * Data class equality compares every field, including the suggestion list, not just the
         * id.
         */
        data class AnswerBotSuggestionAddition(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val suggestions: List<Suggestion>
        ) : ConversationEvent()

        /**
         * attachmentId is the only nullable field here, so consumers must handle an attachment
         * that has a file name, resource and size but no id.
         */
        data class ChatConversationAttachment(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val attachmentId: AttachmentId?,
            val fileName: AttachmentFilename,
            val resource: AttachmentResource,
            val mimeType: String,
            val actor: User,
            val size: AttachmentSize
        ) : ConversationEvent()

        /**
         * Keeps both the previous and the current value along with the acting user.
         */
        data class ChatConversationDisplayNameChange(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val previousDisplayName: String,
            val currentDisplayName: String,
            val actor: User
        ) : ConversationEvent()

        data class ChatConversationEmailChange(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val previousEmail: String,
            val currentEmail: String,
            val actor: User
        ) : ConversationEvent()
    }
}
