/*
 * Models the events of a ticket's conversation as a sealed hierarchy of immutable data classes,
 * each carrying a timestamp, an event id and a public flag plus fields of its own. Four top-level
 * extension properties (actor, attachments, viaChannel and messageContent) give uniform read
 * access across the variants. Each does so with an exhaustive when that returns the variant's own
 * field, or null or text-free plain-text content when the variant lacks it. Callers can therefore
 * treat any event through these accessors instead of matching on its type. Nested value classes
 * such as Actor, Article, Call and Recording are building blocks shared by the variants, and
 * EventWithMessageId marks the variants that expose a messageId.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.ticket.MessageContentType.HTML
import com.zendesk.repository.model.ticket.MessageContentType.PLAIN_TEXT
import com.zendesk.repository.model.ticket.TicketConversation.*
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import java.net.URI
import java.time.Instant

/**
 * Returns the Actor field of variants that declare one and null for the rest; for example
 * ChatConversationJoin yields its actor while ChatConversationEnd yields null.
 * ChatConversationTriggerMessage has only an actorName string, so it maps to null here. The when
 * has no else branch, so adding a TicketConversation subclass stops compilation here until a
 * branch is added.
 */
val TicketConversation.actor: Actor?
    get() = when (this) {
        is AnswerBotSolution -> null
        is AnswerBotSuggestionAddition -> null
        is ChatConversationAttachment -> actor
        is ChatConversationDisplayNameChange -> actor
        is ChatConversationEmailChange -> actor
        is ChatConversationEnd -> null
        is ChatConversationGroupTransfer -> null
        is ChatConversationJoin -> actor
        is ChatConversationLeave -> actor
        is ChatConversationMessage -> actor
        is ChatConversationHistoryContextMessage -> actor
        is ChatConversationSatisfactionCommentChange -> null
        is ChatConversationSatisfactionScoreChange -> null
        is ChatConversationSatisfactionScoreRequest -> actor
        is ChatConversationTriggerMessage -> null
        is FacebookPost -> actor
        is FacebookPrivateMessage -> actor
        is InternalNote -> actor
        is KnowledgeLinkAccepted -> actor
        is PublicMessage -> actor
        is SunshineConversationsTextMessage -> actor
        is SunshineConversationsFileUpload -> actor
        is SideConversationCreation -> actor
        is TalkInternalCallSummary -> null
        is TalkPublicCallSummary -> null
        is XCorpDirectMessage -> actor
        is XCorpMention -> actor
        is UnknownChatConversationEvent -> null
        is UnknownConversationEvent -> null
        is UnknownMessage -> actor
    }

/**
 * Normalises attachments to a list. ChatConversationAttachment and SunshineConversationsFileUpload
 * hold a single MessageAttachment, which listOf wraps into a one-element list. InternalNote and
 * PublicMessage return their own list, which may be empty, and every other variant returns null. A
 * null result therefore means the variant has no attachment field, while an empty list means it
 * has one with nothing in it.
 */
val TicketConversation.attachments: List<MessageAttachment>?
    get() = when (this) {
        is AnswerBotSolution -> null
        is AnswerBotSuggestionAddition -> null
        is ChatConversationAttachment -> listOf(attachment)
        is ChatConversationDisplayNameChange -> null
        is ChatConversationEmailChange -> null
        is ChatConversationEnd -> null
        is ChatConversationGroupTransfer -> null
        is ChatConversationJoin -> null
        is ChatConversationLeave -> null
        is ChatConversationMessage -> null
        is ChatConversationHistoryContextMessage -> null
        is ChatConversationSatisfactionCommentChange -> null
        is ChatConversationSatisfactionScoreChange -> null
        is ChatConversationSatisfactionScoreRequest -> null
        is ChatConversationTriggerMessage -> null
        is FacebookPost -> null
        is FacebookPrivateMessage -> null
        is InternalNote -> attachments
        is KnowledgeLinkAccepted -> null
        is PublicMessage -> attachments
        is SunshineConversationsTextMessage -> null
        is SunshineConversationsFileUpload -> listOf(attachment)
        is SideConversationCreation -> null
        is TalkInternalCallSummary -> null
        is TalkPublicCallSummary -> null
        is XCorpDirectMessage -> null
        is XCorpMention -> null
        is UnknownChatConversationEvent -> null
        is UnknownConversationEvent -> null
        is UnknownMessage -> null
    }

/**
 * Returns the variant's ViaChannel where it declares one and null otherwise; UnknownMessage and
 * both Unknown event variants map to null, so callers must handle a missing channel even for
 * message-like events.
 */
val TicketConversation.viaChannel: ViaChannel?
    get() = when (this) {
        is AnswerBotSolution -> null
        is AnswerBotSuggestionAddition -> null
        is ChatConversationAttachment -> viaChannel
        is ChatConversationDisplayNameChange -> null
        is ChatConversationEmailChange -> null
        is ChatConversationEnd -> null
        is ChatConversationGroupTransfer -> null
        is ChatConversationJoin -> null
        is ChatConversationLeave -> null
        is ChatConversationMessage -> viaChannel
        is ChatConversationHistoryContextMessage -> viaChannel
        is ChatConversationSatisfactionCommentChange -> null
        is ChatConversationSatisfactionScoreChange -> null
        is ChatConversationSatisfactionScoreRequest -> null
        is ChatConversationTriggerMessage -> viaChannel
        is FacebookPost -> viaChannel
        is FacebookPrivateMessage -> viaChannel
        is InternalNote -> viaChannel
        is KnowledgeLinkAccepted -> null
        is PublicMessage -> viaChannel
        is SunshineConversationsTextMessage -> viaChannel
        is SunshineConversationsFileUpload -> viaChannel
        is SideConversationCreation -> null
        is TalkInternalCallSummary -> viaChannel
        is TalkPublicCallSummary -> viaChannel
        is XCorpDirectMessage -> viaChannel
        is XCorpMention -> viaChannel
        is UnknownChatConversationEvent -> null
        is UnknownConversationEvent -> null
        is UnknownMessage -> null
    }

/**
 * Always builds a MessageContent, itself never null, pairing text with its format. InternalNote,
 * PublicMessage, XCorpDirectMessage and XCorpMention pass htmlContent tagged HTML, and every other
 * branch uses PLAIN_TEXT. FacebookPost and FacebookPrivateMessage also hold htmlContent but pass
 * their plain content here. Trigger messages use message, and both Talk call summaries use
 * summary. Branches with no text pass null; for example ChatConversationEnd gives
 * MessageContent(null, PLAIN_TEXT).
 */
val TicketConversation.messageContent: MessageContent
    get() = when (this) {
        is AnswerBotSolution -> MessageContent(null, PLAIN_TEXT)
        is AnswerBotSuggestionAddition -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationAttachment -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationDisplayNameChange -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationEmailChange -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationEnd -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationGroupTransfer -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationJoin -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationLeave -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationMessage -> MessageContent(content, PLAIN_TEXT)
        is ChatConversationHistoryContextMessage -> MessageContent(content, PLAIN_TEXT)
        is ChatConversationSatisfactionCommentChange -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationSatisfactionScoreChange -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationSatisfactionScoreRequest -> MessageContent(null, PLAIN_TEXT)
        is ChatConversationTriggerMessage -> MessageContent(message, PLAIN_TEXT)
        is FacebookPost -> MessageContent(content, PLAIN_TEXT)
        is FacebookPrivateMessage -> MessageContent(content, PLAIN_TEXT)
        is InternalNote -> MessageContent(htmlContent, HTML)
        is KnowledgeLinkAccepted -> MessageContent(null, PLAIN_TEXT)
        is PublicMessage -> MessageContent(htmlContent, HTML)
        is SunshineConversationsTextMessage -> MessageContent(content, PLAIN_TEXT)
        is SunshineConversationsFileUpload -> MessageContent(null, PLAIN_TEXT)
        is SideConversationCreation -> MessageContent(null, PLAIN_TEXT)
        is TalkInternalCallSummary -> MessageContent(summary, PLAIN_TEXT)
        is TalkPublicCallSummary -> MessageContent(summary, PLAIN_TEXT)
        is XCorpDirectMessage -> MessageContent(htmlContent, HTML)
        is XCorpMention -> MessageContent(htmlContent, HTML)
        is UnknownChatConversationEvent -> MessageContent(null, PLAIN_TEXT)
        is UnknownConversationEvent -> MessageContent(null, PLAIN_TEXT)
        is UnknownMessage -> MessageContent(null, PLAIN_TEXT)
    }

/**
 * Being sealed, all subclasses are declared in this file, which is what lets the four extension
 * properties above use when without an else branch.
 */
sealed class TicketConversation {

    abstract val timestamp: Instant
    abstract val id: EventId
    /**
     * Backticked because public is a Kotlin keyword. Every subclass takes it as a constructor
     * property, so visibility is set per event instead of being derived from the variant type.
     */
    abstract val `public`: Boolean

    /**
     * Implemented by ChatConversationMessage, SunshineConversationsTextMessage and
     * SunshineConversationsFileUpload. ChatConversationTriggerMessage also declares a messageId
     * but does not implement this interface, so an is EventWithMessageId check skips it.
     */
    interface EventWithMessageId {
        val messageId: MessageId?
    }

    /**
     * A plain value type, not an event, shared by AnswerBotSolution, KnowledgeLinkAccepted and
     * Suggestion; url is a raw String, so nothing here parses or validates it.
     */
    data class Article(val id: Long, val title: String, val url: String)

    /**
     * Holds both content and htmlContent; messageContent reads htmlContent and tags it as HTML for
     * this variant.
     */
    data class XCorpMention(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * Carries no actor, channel or text, so all four accessors return null or text-free plain-text
     * content for it; its data is reached only through article.
     */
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

    /**
     * Wraps one Article in the list held by AnswerBotSuggestionAddition; it is not itself an
     * event.
     */
    data class Suggestion(val article: Article)

    data class KnowledgeLinkAccepted(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val actor: Actor,
        val article: Article,
    ) : TicketConversation()

    /**
     * Like FacebookPost it keeps htmlContent, yet messageContent uses the plain content;
     * facebookAuthor is kept apart from actor, and no accessor above exposes it.
     */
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
     * Call details embedded in both Talk call summaries; authorId, answeredById and location are
     * nullable, while from, to, startedAt and duration are required.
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
     * previousComment is nullable, so a change with no earlier comment can be recorded, while
     * currentComment is always required.
     */
    data class ChatConversationSatisfactionCommentChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousComment: String?,
        val currentComment: String,
    ) : TicketConversation()

    /**
     * Both scores are nullable, so a change may go from no score or to no score.
     */
    data class ChatConversationSatisfactionScoreChange(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousScore: ChatConversationSatisfactionScore?,
        val currentScore: ChatConversationSatisfactionScore?,
    ) : TicketConversation()

    /**
     * Records the old and new email alongside the acting user; only actor is reachable through the
     * accessors, and the email values are read from this class directly.
     */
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

    /**
     * Recording reference of a Talk call summary, pairing an AttachmentResource with a
     * RecordingType.
     */
    data class Recording(
        val url: AttachmentResource,
        val type: RecordingType,
    )

    data class ConversationGroup(
        val name: String,
    )

    /**
     * previousGroup is nullable so a transfer with no prior group can be represented, while
     * currentGroup is required; neither actor nor channel is set, so both of those accessors
     * return null.
     */
    data class ChatConversationGroupTransfer(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val previousGroup: ConversationGroup?,
        val currentGroup: ConversationGroup,
    ) : TicketConversation()

    /**
     * originalMessageType is kept as a String rather than an enum, so any value passes through
     * unchecked.
     */
    data class ChatConversationHistoryContextMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val viaChannel: ViaChannel,
        val originalMessageType: String,
        val content: String,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * Has actorName in place of an Actor, so the actor accessor returns null; its text reaches
     * messageContent as plain text through message.
     */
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
     * Identity attached to an event. Only name is required, so actorId, actorType, email and
     * avatarResource may each be null, as for a participant known only by name.
     */
    data class Actor(
        val actorId: Long?,
        val actorType: ActorType?,
        val name: String,
        val email: String?,
        val avatarResource: URI?,
    )

    /**
     * Author data of a FacebookPrivateMessage; all four fields are non-null Strings, including the
     * URLs, which nothing here parses.
     */
    data class FacebookAuthor(
        val id: String,
        val name: String,
        val profileUrl: String,
        val avatarUrl: String,
    )

    /**
     * Implements EventWithMessageId by overriding messageId, which may be null; messageStatus is
     * not surfaced by any accessor above.
     */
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

    /**
     * Holds a single attachment, which the attachments accessor wraps into a one-element list.
     */
    data class ChatConversationAttachment(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val attachment: MessageAttachment,
        val viaChannel: ViaChannel,
        val actor: Actor,
        val messageStatus: MessageStatus,
    ) : TicketConversation()

    /**
     * messageContent uses content as plain text here even though htmlContent is present.
     */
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
     * Has the same fields as TalkPublicCallSummary, and the two differ only in class, so code that
     * must tell internal summaries from public ones has to match on the type; messageContent
     * exposes summary as plain text.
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

    /**
     * Unlike ChatConversationAttachment, this variant also carries a nullable messageId through
     * EventWithMessageId.
     */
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
     * emailCcs exists only on this variant and no accessor reaches it; attachments is returned as
     * is, so an empty list means no attachments, not null.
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

    /**
     * Same shape as PublicMessage without emailCcs; its public flag comes from the constructor
     * like every other variant.
     */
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

    /**
     * Catch-all message variant: the accessors expose its actor, but viaChannel and attachments
     * come back null and messageContent carries null text.
     */
    data class UnknownMessage(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val content: String,
        val htmlContent: String,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * Holds only rawType beyond the common fields; every accessor returns null or
     * MessageContent(null, PLAIN_TEXT) for it.
     */
    data class UnknownChatConversationEvent(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val rawType: String,
    ) : TicketConversation()

    /**
     * Same shape as UnknownChatConversationEvent but a separate class, so callers can tell the two
     * apart by type.
     */
    data class UnknownConversationEvent(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val rawType: String
    ) : TicketConversation()

    /**
     * subject is nullable, so a side conversation can be recorded without one.
     */
    data class SideConversationCreation(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val subject: String?,
        val actor: Actor,
    ) : TicketConversation()

    /**
     * suggestions may be empty, and no accessor above exposes them.
     */
    data class AnswerBotSuggestionAddition(
        override val timestamp: Instant,
        override val id: EventId,
        override val `public`: Boolean,
        val suggestions: List<Suggestion>,
    ) : TicketConversation()

    /**
     * Includes UNKNOWN as a constant beside the named types; because Actor.actorType is also
     * nullable, code reading it must handle both null and UNKNOWN.
     */
    enum class ActorType {
        AGENT, END_USER, BOT, SYSTEM, TRIGGER, UNKNOWN;
    }
}
