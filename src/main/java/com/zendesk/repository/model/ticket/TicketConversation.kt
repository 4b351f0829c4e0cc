package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.ticket.MessageContentType.HTML
import com.zendesk.repository.model.ticket.MessageContentType.PLAIN_TEXT
import com.zendesk.repository.model.ticket.TicketConversation.*
import com.zendesk.support.messagemodel.MessageAttachment

/**
 * Maps each conversation kind to its author. None of these four mappings has an `else` branch, so
 * every subtype must be listed. A new subtype will not compile until it has a branch in all four.
 * Null means the kind carries no actor. For example, ChatConversationEnd, satisfaction changes,
 * trigger messages and call summaries all give null. UnknownMessage keeps its actor, while both
 * unknown event kinds drop it.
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
 * Null means the kind has no attachment slot. Callers must not read null as "zero attachments".
 * Only four kinds return a list. InternalNote and PublicMessage pass their own list through, which
 * may be empty. ChatConversationAttachment and SunshineConversationsFileUpload each wrap their
 * single attachment in a one-element list.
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
 * Returns null for chat lifecycle and satisfaction events, KnowledgeLinkAccepted,
 * SideConversationCreation and all unknown kinds. Every other kind forwards its own viaChannel,
 * which may still be null.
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
 * Never returns null itself, but the text inside may be null. A non-null result doesn't mean there
 * is anything to render. Only InternalNote, PublicMessage, XCorpDirectMessage and XCorpMention are
 * marked HTML. Everything else, including kinds with no text, is PLAIN_TEXT. The text comes from
 * different fields per kind: `message` for trigger messages, `summary` for call summaries, and
 * `content` or `htmlContent` elsewhere.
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
