package com.zendesk.chatgraph.model

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import java.time.Instant

/**
 * Sealed, so a when over Event with no else branch is exhaustive; adding a subtype makes each such
 * when fail to compile until it handles the new case.
 */
sealed class Event {

    abstract val id: EventId

    /**
     * Every subtype must supply this. Being data classes, two events are equal only when this and
     * every other constructor field match.
     */
    abstract val timestamp: Instant

    /**
     * A message sent in a conversation
     */
    data class ChatMessage(
        override val id: EventId,

        override val timestamp: Instant,

        val chatMessage: Message,

        val actor: Actor
    ) : Event()

    /**
     * A file attached to a message
     */
    data class ChatFileEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val supportAttachmentId: AttachmentId?,

        val source: ChatMessageSourceType,

        val mimeType: String,

        val filename: AttachmentFilename,

        val resource: AttachmentResource,

        val size: AttachmentSize,

        val actor: Actor,

        val index: Int
    ) : Event()

    /**
     * An event that represents a new message status in a conversation
     */
    data class ChatMessageStatusEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val statusTimestamp: Instant,

        val messageStatus: ChatMessageStatusType,

        val parentStatusIndex: Int?,

        val actorType: ActorType
    ) : Event()

    /**
     * An event indicating that a user joined a conversation
     */
    data class ChatJoinEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val actor: Actor
    ) : Event()

    /**
     * An event indicating that a user left a conversation
     */
    data class ChatLeaveEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val actor: Actor
    ) : Event()

    /**
     * An event that represents transferring a user to another department.
     */
    data class ChatDepartmentTransferEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val departmentName: String,

        val actor: Actor
    ) : Event()

    /**
     * Both addresses are plain strings with no format check here, and nothing stops old and new
     * from being equal.
     */
    data class ChatEmailChangeEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val userNewEmail: String,

        val userOldEmail: String,

        val actor: Actor
    ) : Event()

    /**
     * Display names are plain strings and are not checked here.
     */
    data class ChatNameChangeEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val userNewDisplayName: String,

        val userOldDisplayName: String,

        val actor: Actor
    ) : Event()

    /**
     * An event that represents a rating to a conversation.
     */
    data class ChatRatingEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val oldRating: ChatRating?,

        val newRating: ChatRating?,

        val actor: Actor
    ) : Event()

    /**
     * Holds only the actor; rating values are held by ChatRatingEvent.
     */
    data class ChatRequestRatingEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val actor: Actor
    ) : Event()

    /**
     * An event that represents a comment on a conversation rating.
     */
    data class ChatRatingCommentEvent(
        override val id: EventId,

        override val timestamp: Instant,

        val comment: String,

        val actor: Actor
    ) : Event()

    /**
     * Unlike the other events, this one carries no Actor, only a name string, and its message ID
     * may be null, so consumers must handle a missing ID.
     */
    data class ChatTriggerMessage(
        override val id: EventId,

        override val timestamp: Instant,

        val source: ChatMessageSourceType,

        val messageId: MessageId?,

        val message: String,

        val actorName: String
    ) : Event()
}
