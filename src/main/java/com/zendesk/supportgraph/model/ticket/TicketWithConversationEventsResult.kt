/*
 * Models the result of fetching a ticket's conversation events, as either a Success carrying a
 * Ticket or a Failure. The Ticket holds one ConversationEvents page: an ordered list of
 * ConversationEvent values plus a nullable previous cursor. ConversationEvent is a sealed
 * hierarchy in which every kind shares a timestamp, an EventId and an origin, and adds its own
 * payload built from the nested User, Attachment, Article, Call and Recording types. Only Success
 * and the two Failure subclasses extend the outer class; the other nested types are grouped inside
 * it without being results.
 */
package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import com.zendesk.supportgraph.model.EmailCc
import java.net.URI
import java.time.Instant

/**
 * Because the class is sealed, a `when` over a result is exhaustive only when it covers
 * ClientError, QueryError and Success. Nested data classes such as Ticket or User do not inherit
 * from this class.
 */
sealed class TicketWithConversationEventsResult {
    /**
     * Used only by Attachment. UNKNOWN is a separate state from NOT_SCANNED and FAILED_TO_SCAN, so
     * an exhaustive `when` needs a branch for each of the five.
     */
    enum class MalwareScanResult {
        NOT_SCANNED,
        MALWARE_FOUND,
        MALWARE_NOT_FOUND,
        FAILED_TO_SCAN,
        UNKNOWN
    }

    /**
     * Shared by User, OcbUser and ChatConversationHistoryActor, so adding a constant affects every
     * exhaustive `when` over roles for all three.
     */
    enum class UserRole {
        END_USER,
        AGENT,
        ADMIN,
        BOT
    }

    /**
     * Referenced by AnswerBotSolution, KnowledgeLinkAccepted and Suggestion. The url is a plain
     * String rather than a URI.
     */
    data class Article(
        val id: Long,
        val title: String,
        val url: String
    )

    /**
     * Unlike User, this actor has no id and no email, and its avatar may be null. Only
     * ChatConversationHistoryContextMessage refers to it.
     */
    data class ChatConversationHistoryActor(
        val name: String,
        val avatarUrl: URI?,
        val userRole: UserRole
    )

    /**
     * Appears in the attachment lists of InternalNote and PublicMessage. Nothing in this class
     * ties malwareAccessOverride to malwareScanResult; both are stored as given.
     */
    data class Attachment(
        val id: AttachmentId,
        val contentType: String,
        val filename: AttachmentFilename,
        val size: AttachmentSize,
        val contentResource: AttachmentResource,
        val heightPx: Int,
        val widthPx: Int,
        val malwareScanResult: MalwareScanResult,
        val malwareAccessOverride: Boolean
    )

    /**
     * Both author and answeredBy may be null, while startedAt is always set. The duration is a
     * bare Int whose unit the type does not fix.
     */
    data class Call(
        val from: String,
        val to: String,
        val author: User?,
        val answeredBy: User?,
        val startedAt: Instant,
        val duration: Int,
        val location: String?
    )

    /**
     * Every subtype overrides timestamp, id and originatedFrom, so these three can be read from
     * any event without first matching its kind.
     */
    sealed class ConversationEvent {
        abstract val timestamp: Instant
        /**
         * A unique identifier of this event.
         */
        abstract val id: EventId
        abstract val originatedFrom: OriginatedFrom

        data class AnswerBotSolution(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val article: Article
        ) : ConversationEvent()

        data class AnswerBotSuggestionAddition(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val suggestions: List<Suggestion>
        ) : ConversationEvent()

        /**
         * Here attachmentId may be null, while fileName, resource, mimeType, actor and size are
         * always present.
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

        /**
         * Carries no payload beyond the common fields, so two instances are equal exactly when
         * timestamp, id and originatedFrom match.
         */
        public data class ChatConversationEnd(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom

        ) : ConversationEvent()

        /**
         * The previous group may be null, but the current group never is.
         */
        public data class ChatConversationGroupTransfer(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val previousGroup: ConversationGroup?,
            val currentGroup: ConversationGroup,
        ) : ConversationEvent()

        /**
         * The original type is kept as a raw String instead of an enum, and the actor is a
         * ChatConversationHistoryActor rather than a User.
         */
        public data class ChatConversationHistoryContextMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val originalMessageType: String,
            val content: String,
            val chatConversationHistoryActor: ChatConversationHistoryActor,
        ) : ConversationEvent()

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

        data class ChatConversationMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val actor: User,
        ) : ConversationEvent()

        /**
         * Holds two instants: the event timestamp and a separate statusTimestamp. The parent
         * message id is a nullable plain String, not a MessageId.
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
         * originatedFrom is declared last here, so the generated componentN and positional
         * constructor order differ from most other events. Both scores may be null.
         */
        data class ChatConversationSatisfactionScoreChange(
            override val timestamp: Instant,
            override val id: EventId,
            val previousScore: ChatConversationSatisfactionScore?,
            val currentScore: ChatConversationSatisfactionScore?,
            override val originatedFrom: OriginatedFrom,
        ) : ConversationEvent()

        /**
         * Declares originatedFrom last, as the score change does. The previous comment may be
         * null, but the current one is required.
         */
        data class ChatConversationSatisfactionCommentChange(
            override val timestamp: Instant,
            override val id: EventId,
            val previousComment: String?,
            val currentComment: String,
            override val originatedFrom: OriginatedFrom,
        ) : ConversationEvent()

        data class InternalNote(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
            val attachments: List<Attachment>,
        ) : ConversationEvent()

        /**
         * Has the same shape as XCorpMention, XCorpDirectMessage and UnknownMessage. Data class
         * equality also compares the class, so instances of these with identical fields are still
         * unequal.
         */
        data class FacebookPost(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        /**
         * Keeps both a User author and a FacebookAuthor, so one event carries two author records.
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
         * The actor is a bare name String rather than a User, and messageId may be null.
         */
        data class ChatConversationTriggerMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val actorName: String,
            val messageId: MessageId?,
            val message: String
        ) : ConversationEvent()

        /**
         * isPublic is stored per event alongside the accepting author and the article.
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
         * The only event kind that carries email CCs. Both the CC list and the attachment list may
         * be empty.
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
         * The uploader is an OcbUser with a String id, not the Long-keyed User. Both messageId and
         * externalAttachmentId may be null.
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

        data class SunshineConversationsTextMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val user: OcbUser,
            val messageId: MessageId?,
        ) : ConversationEvent()

        /**
         * Has exactly the same fields as TalkInternalCallSummary. The two kinds differ only by
         * class, and equals treats them as different.
         */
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
         * Holds an unrecognised chat event type in rawType. It is distinct from
         * UnknownConversationEvent, which has the same fields, so a `when` must handle both.
         */
        data class UnknownChatConversationEvent(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val rawType: String,
        ) : ConversationEvent()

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

        public data class UnknownMessage(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val content: String,
            val htmlContent: String,
            val author: User,
        ) : ConversationEvent()

        public data class UnknownConversationEvent(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val rawType: String,
        ) : ConversationEvent()
    }

    public data class ConversationGroup(
        val name: String,
    )

    /**
     * One page of events. previousCursor is nullable, and this class keeps no other paging state.
     */
    public data class ConversationEvents(
        val events: List<ConversationEvent>,
        val previousCursor: String?,
    )

    /**
     * Inside Failure the nested name QueryError shadows the imported model type, so the list
     * element type has to be fully qualified. ClientError's message may be null, and cause
     * defaults to null.
     */
    sealed class Failure : TicketWithConversationEventsResult() {
        data class ClientError(val message: String?, val cause: Throwable? = null) : Failure()
        data class QueryError(val errors: List<com.zendesk.supportgraph.model.QueryError>) : Failure()
    }

    /**
     * The only success variant. It wraps a Ticket that exposes nothing but its conversation
     * events.
     */
    data class Success(val ticket: Ticket) : TicketWithConversationEventsResult()

    data class Ticket(val conversationEvents: ConversationEvents)

    /**
     * Wraps a single Article. AnswerBotSuggestionAddition holds a list of these.
     */
    data class Suggestion(
        val article: Article
    )

    /**
     * All four fields are non-null Strings, with the URLs kept as text rather than URI, unlike
     * OcbUser's avatar.
     */
    data class FacebookAuthor(
        val id: String,
        val name: String,
        val profileUrl: String,
        val avatarUrl: String
    )

    /**
     * Identified by a String id, and its avatarResource may be null. Used by the Sunshine
     * Conversations events in place of User.
     */
    data class OcbUser(
        val id: String,
        val name: String,
        val userRole: UserRole,
        val avatarResource: URI?
    )

    /**
     * Identified by a Long id with a nullable email. Used as the actor or author in most event
     * kinds and in Call.
     */
    data class User(
        val id: Long,
        val userRole: UserRole,
        val name: String,
        val email: String?
    )

    /**
     * Points to the recording through an AttachmentResource, the same resource type used by
     * attachments and file uploads.
     */
    data class Recording(
        val resource: AttachmentResource,
        val type: RecordingType,
    )
}
