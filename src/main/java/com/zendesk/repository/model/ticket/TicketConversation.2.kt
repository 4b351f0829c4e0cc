package com.zendesk.repository.model.ticket

import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.MessageId
import java.net.URI
import java.time.Instant

/**
 * Every event in a ticket's conversation is a subclass of this type and must supply timestamp, id
 * and the public flag. Because the class is sealed, a `when` used as an expression must cover
 * every subclass, so adding an event type means updating each such `when`.
 */
sealed class TicketConversation {

    abstract val timestamp: Instant
    abstract val id: EventId
    /**
     * The backticks make clear that this is the property name and not the visibility modifier.
     * Subclasses must keep the same spelling when they override it.
     */
    abstract val `public`: Boolean

    /**
     * Only ChatConversationMessage, SunshineConversationsTextMessage and
     * SunshineConversationsFileUpload implement this interface. The ID may be null, so callers
     * must handle an event that has no message ID.
     */
    interface EventWithMessageId {
        val messageId: MessageId?
    }

    /**
     * This is a value held by events, not an event itself, so it has no timestamp or id of its
     * own.
     */
    data class Article(val id: Long, val title: String, val url: String)

    data class XCorpMention(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    data class AnswerBotSolution(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val article: Article,
    ) : TicketConversation()

    data class XCorpDirectMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    data class Suggestion(val article: Article)

    data class KnowledgeLinkAccepted(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val actor: Actor,
        val article: Article,
    ) : TicketConversation()

    data class FacebookPrivateMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
        val facebookAuthor: FacebookAuthor,
    ) : TicketConversation()

    /**
     * Call details embedded in the Talk call summaries. Both authorId and answeredById may be
     * null, as may location.
     */
    data class Call(
        val from: String,
        val to: String,
        val authorId: Long?,
        val answeredById: Long?,
        val startedAt: Instant,
        val duration: Int,
        val location: String?,
    )

    data class ChatConversationSatisfactionScoreRequest(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * There may be no previous comment, but there is always a current one.
     */
    data class ChatConversationSatisfactionCommentChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousComment: String?,
        val currentComment: String,
    ) : TicketConversation()

    /**
     * Either score may be null, so a change can go from no score to a score, or the other way
     * round.
     */
    data class ChatConversationSatisfactionScoreChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousScore: ChatConversationSatisfactionScore?,
        val currentScore: ChatConversationSatisfactionScore?,
    ) : TicketConversation()

    data class ChatConversationEmailChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousEmail: String,
        val currentEmail: String,
        val actor: Actor,
    ) : TicketConversation()

    data class ChatConversationDisplayNameChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousDisplayName: String,
        val currentDisplayName: String,
        val actor: Actor,
    ) : TicketConversation()

    data class Recording(
        val url: AttachmentResource,
        val type: RecordingType,
    )

    data class ConversationGroup(
        val name: String,
    )

    /**
     * There may be no previous group, but there is always a current one.
     */
    data class ChatConversationGroupTransfer(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousGroup: ConversationGroup?,
        val currentGroup: ConversationGroup,
    ) : TicketConversation()

    data class ChatConversationHistoryContextMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val originalMessageType: String,
        val content: String,
        val actor: Actor,
    ) : TicketConversation()

    data class ChatConversationTriggerMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val actorName: String,
        val messageId: MessageId?,
        val message: String,
    ) : TicketConversation()

    /**
     * actorType can be null and can also be UNKNOWN, so callers have to handle both cases. name is
     * the only field that is always present.
     */
    data class Actor(
        val actorId: Long?,
        val actorType: ActorType?,
        val name: String,
        val email: String?,
        val avatarResource: URI?,
    )

    data class FacebookAuthor(
        val id: String,
        val name: String,
        val profileUrl: String,
        val avatarUrl: String,
    )

    data class ChatConversationMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val actor: Actor,
        val messageStatus: MessageStatus,
        override val messageId: MessageId?,
    ) : TicketConversation(), EventWithMessageId

    data class SunshineConversationsTextMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val actor: Actor,
        override val messageId: MessageId?,
    ) : TicketConversation(), EventWithMessageId

    data class ChatConversationJoin(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val actor: Actor,
    ) : TicketConversation()

    data class ChatConversationEnd(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
    ) : TicketConversation()

    data class ChatConversationLeave(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val actor: Actor,
    ) : TicketConversation()

    data class ChatConversationAttachment(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val attachment: MessageAttachment,
        val viaChannel: ViaChannel,
        val actor: Actor,
        val messageStatus: MessageStatus,
    ) : TicketConversation()

    data class FacebookPost(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * This has the same fields as TalkPublicCallSummary. The two are kept as separate types so
     * that a `when` can tell them apart.
     */
    data class TalkInternalCallSummary(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val isTrusted: Boolean,
        val summary: String,
        val recording: Recording,
        val isTranscriptionVisible: Boolean,
        val call: Call,
    ) : TicketConversation()

    data class SunshineConversationsFileUpload(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        override val messageId: MessageId?,
        val viaChannel: ViaChannel,
        val actor: Actor,
        val attachment: MessageAttachment,
    ) : TicketConversation(), EventWithMessageId

    data class TalkPublicCallSummary(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val isTrusted: Boolean,
        val summary: String,
        val recording: Recording,
        val isTranscriptionVisible: Boolean,
        val call: Call,
    ) : TicketConversation()

    /**
     * Equality is generated for data classes, so it compares emailCcs and attachments element by
     * element. Two messages with the same id but different lists are not equal.
     */
    data class PublicMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
        val emailCcs: List<EmailCc>,
        val attachments: List<MessageAttachment>,
    ) : TicketConversation()

    data class InternalNote(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
        val attachments: List<MessageAttachment>,
    ) : TicketConversation()

    data class UnknownMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * rawType keeps the unrecognised type string, so the event is represented here instead of
     * being dropped.
     */
    data class UnknownChatConversationEvent(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val rawType: String,
    ) : TicketConversation()

    /**
     * This is the same as UnknownChatConversationEvent but lives outside the chat conversation
     * events. rawType holds the unrecognised type.
     */
    data class UnknownConversationEvent(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val rawType: String
    ) : TicketConversation()

    data class SideConversationCreation(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val subject: String?,
        val actor: Actor,
    ) : TicketConversation()

    data class AnswerBotSuggestionAddition(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val suggestions: List<Suggestion>,
    ) : TicketConversation()

    /**
     * UNKNOWN is a value in its own right and is separate from a null actorType on Actor.
     */
    enum class ActorType {
        AGENT, END_USER, BOT, SYSTEM, TRIGGER, UNKNOWN;
    }
}
