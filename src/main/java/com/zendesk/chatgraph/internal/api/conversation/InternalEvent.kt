/*
 * Models the kinds of chat timeline entries as a closed set of event variants, each exposing an
 * id, an actor type and a timestamp. The actorId extension finds who produced an event by checking
 * the variant. Plain messages read the id from their nested InternalMessage, most other variants
 * carry it directly, and status events and trigger messages yield null. Because the hierarchy is
 * sealed, the when over it must name every subclass, so adding a variant means updating that
 * extension too.
 */
package com.zendesk.chatgraph.internal.api.conversation

import com.zendesk.chatgraph.model.ActorType
import com.zendesk.chatgraph.model.ChatMessageSourceType
import com.zendesk.chatgraph.model.ChatMessageStatusType
import com.zendesk.chatgraph.model.ChatRating
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import java.time.Instant

/**
 * The result type is String? because two branches return null. For a ChatMessage the id comes from
 * the wrapped message, since that event has no actorId field of its own.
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

/**
 * Sealed, so every subclass is declared here and exhaustive when expressions such as actorId
 * compile only while each variant is handled.
 */
internal sealed class InternalEvent {
    abstract val id: EventId
    abstract val actorType: ActorType
    abstract val timestamp: Instant

    data class ChatMessage(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val chatMessage: InternalMessage,
    ) : InternalEvent()

    /**
     * Has no actorType constructor parameter and no actorId; only a display name identifies the
     * sender, which is why actorId returns null for it.
     */
    data class ChatTriggerMessage(
        override val id: EventId,
        override val timestamp: Instant,
        val source: ChatMessageSourceType,
        val messageId: MessageId?,
        val message: String,
        val actorName: String,
    ) : InternalEvent() {
        /**
         * Computed on each access instead of stored, so the value is fixed for every instance and
         * takes no part in the generated equals, hashCode, toString or copy.
         */
        override val actorType: ActorType
            get() = ActorType.TRIGGER
    }

    /**
     * Records a message status change with its own statusTimestamp alongside the event timestamp.
     * It keeps no actor id, so actorId yields null for it.
     */
    data class ChatMessageStatusEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val statusTimestamp: Instant,
        val messageStatus: ChatMessageStatusType,
        val parentStatusIndex: Int?,
    ) : InternalEvent()

    /**
     * The supportAttachmentId may be null while filename, URL and size are always required, so
     * consumers must handle a file that lacks that id.
     */
    data class ChatFileEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val supportAttachmentId: AttachmentId?,
        val actorId: String,
        val source: ChatMessageSourceType,
        val actorDisplayName: String,
        val mimeType: String,
        val filename: AttachmentFilename,
        val url: AttachmentResource,
        val size: AttachmentSize,
        val index: Int,
    ) : InternalEvent()

    /**
     * Stores both the old and the new display name, so the change can be shown from this event
     * alone.
     */
    data class ChatNameChangeEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
        val userNewDisplayName: String,
        val userOldDisplayName: String,
    ) : InternalEvent()

    /**
     * Carries both the old and the new email, in the same layout as the name change event.
     */
    data class ChatEmailChangeEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
        val userNewEmail: String,
        val userOldEmail: String,
    ) : InternalEvent()

    /**
     * Join and leave events have identical fields, so code tells them apart only by their type.
     */
    data class ChatJoinEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
    ) : InternalEvent()

    data class ChatLeaveEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
    ) : InternalEvent()

    data class ChatDepartmentTransferEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
        val departmentName: String,
    ) : InternalEvent()

    data class ChatRequestRatingEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
    ) : InternalEvent()

    /**
     * Both ratings are nullable, so one event can record a rating set from none or a rating
     * replaced by none.
     */
    data class ChatRatingEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
        val oldRating: ChatRating?,
        val newRating: ChatRating?,
    ) : InternalEvent()

    data class ChatRatingCommentEvent(
        override val id: EventId,
        override val actorType: ActorType,
        override val timestamp: Instant,
        val actorId: String,
        val actorDisplayName: String,
        val comment: String,
    ) : InternalEvent()
}
