package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.support.messagemodel.AttachmentResource

/**
 * Returns the recording url for public and internal talk call summaries, and the content resource
 * for chat attachments. Every other conversation kind gives null.
 */
private fun TicketConversation.getRecordingUrl(): AttachmentResource? {
    // There is deliberately no else branch. A new TicketConversation subtype stops this from
    // compiling until someone decides whether it yields a resource.
    return when (this) {
        is TicketConversation.TalkPublicCallSummary -> recording.url
        is TicketConversation.TalkInternalCallSummary -> recording.url
        is TicketConversation.ChatConversationAttachment -> attachment.contentResource
        is TicketConversation.FacebookPost,
        is TicketConversation.FacebookPrivateMessage,
        is TicketConversation.XCorpMention,
        is TicketConversation.XCorpDirectMessage,
        is TicketConversation.UnknownMessage,
        is TicketConversation.UnknownConversationEvent,
        is TicketConversation.ChatConversationEnd,
        is TicketConversation.ChatConversationEmailChange,
        is TicketConversation.ChatConversationDisplayNameChange,
        is TicketConversation.ChatConversationJoin,
        is TicketConversation.ChatConversationLeave,
        is TicketConversation.ChatConversationGroupTransfer,
        is TicketConversation.ChatConversationMessage,
        is TicketConversation.ChatConversationHistoryContextMessage,
        is TicketConversation.ChatConversationTriggerMessage,
        is TicketConversation.ChatConversationSatisfactionScoreChange,
        is TicketConversation.ChatConversationSatisfactionCommentChange,
        is TicketConversation.ChatConversationSatisfactionScoreRequest,
        is TicketConversation.UnknownChatConversationEvent,
        is TicketConversation.PublicMessage,
        is TicketConversation.InternalNote,
        is TicketConversation.AnswerBotSolution,
        is TicketConversation.AnswerBotSuggestionAddition,
        is TicketConversation.KnowledgeLinkAccepted,
        is TicketConversation.SideConversationCreation,
        is TicketConversation.SunshineConversationsTextMessage,
        is TicketConversation.SunshineConversationsFileUpload -> null
    }
}
