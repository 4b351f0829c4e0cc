package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import com.zendesk.supportgraph.model.EmailCc
import java.time.Instant

/**
 * Conversation event subtypes (knowledge link accepted, public message, side conversation
 * creation and Sunshine Conversations file upload) that share the base ConversationEvent.
 */
sealed class TicketWithConversationEventsResult {
    /**
     * Sealed, so a `when` over events with no else branch must handle every subtype below, and
     * adding a subtype breaks such call sites at compile time.
     */
    sealed class ConversationEvent {
        abstract val timestamp: Instant
        abstract val id: EventId

        abstract val originatedFrom: OriginatedFrom

        /**
         * Data class equality compares every field, so two events that share an id but differ in
         * author or article are not equal.
         */
        data class KnowledgeLinkAccepted(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val isPublic: Boolean,
            val author: User,
            val article: Article,
        ) : ConversationEvent()

        /**
         * Both lists are non-null, so a message with no CCs or attachments carries empty lists.
         */
        data class PublicMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
            val emailCcs: List<EmailCc>,
            val attachments: List<Attachment>,
        ) : ConversationEvent()

        data class SideConversationCreation(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            // Null when the side conversation was created without a subject
            val subject: String?,
            val author: User,
        ) : ConversationEvent()

        /**
         * Only messageId and externalAttachmentId may be null. File name, MIME type, resource and
         * size are always required.
         */
        data class SunshineConversationsFileUpload(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val user: OcbUser,
            val messageId: MessageId?,
            val externalAttachmentId: AttachmentId?,
            val fileName: AttachmentFilename,
            val mimeType: String,
            val resource: AttachmentResource,
            val size: AttachmentSize,
        ) : ConversationEvent()
    }
}
