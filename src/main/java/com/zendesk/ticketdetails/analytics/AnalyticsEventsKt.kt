@file:JvmName("AnalyticsEventsKt")

package com.zendesk.ticketdetails.analytics

import com.zendesk.repository.model.ticket.TicketConversation

/**
 * Represents a [TicketConversation] object as string value to be logged in analytics.
 */
internal fun TicketConversation.toAnalyticsString(): String = when (this) {
    is TicketConversation.AnswerBotSolution -> "AnswerBotSolution"
    is TicketConversation.AnswerBotSuggestionAddition -> "AnswerBotSuggestionAddition"
    is TicketConversation.ChatConversationAttachment -> "ChatConversationAttachment"
    is TicketConversation.ChatConversationDisplayNameChange -> "ChatConversationDisplayNameChange"
    is TicketConversation.ChatConversationEmailChange -> "ChatConversationEmailChange"
    is TicketConversation.ChatConversationEnd -> "ChatConversationEnd"
    is TicketConversation.ChatConversationGroupTransfer -> "ChatConversationGroupTransfer"
    is TicketConversation.ChatConversationHistoryContextMessage -> "ChatConversationHistoryContextMessage"
    is TicketConversation.ChatConversationJoin -> "ChatConversationJoin"
    is TicketConversation.ChatConversationLeave -> "ChatConversationLeave"
    is TicketConversation.ChatConversationMessage -> "ChatConversationMessage"
    is TicketConversation.ChatConversationSatisfactionCommentChange -> "ChatConversationSatisfactionCommentChange"
    is TicketConversation.ChatConversationSatisfactionScoreChange -> "ChatConversationSatisfactionScoreChange"
    is TicketConversation.ChatConversationSatisfactionScoreRequest -> "ChatConversationSatisfactionScoreRequest"
    is TicketConversation.ChatConversationTriggerMessage -> "ChatConversationTriggerMessage"
    is TicketConversation.FacebookPost -> "FacebookPost"
    is TicketConversation.FacebookPrivateMessage -> "FacebookPrivateMessage"
    is TicketConversation.InternalNote -> "InternalNote"
    is TicketConversation.KnowledgeLinkAccepted -> "KnowledgeLinkAccepted"
    is TicketConversation.PublicMessage -> "PublicMessage"
    is TicketConversation.SideConversationCreation -> "SideConversationCreation"
    is TicketConversation.SunshineConversationsTextMessage -> "SunshineConversationsTextMessage"
    is TicketConversation.SunshineConversationsFileUpload -> "SunshineConversationsFileUpload"
    is TicketConversation.TalkInternalCallSummary -> "TalkInternalCallSummary"
    is TicketConversation.TalkPublicCallSummary -> "TalkPublicCallSummary"
    is TicketConversation.XCorpDirectMessage -> "XCorpDirectMessage"
    is TicketConversation.XCorpMention -> "XCorpMention"
    is TicketConversation.UnknownChatConversationEvent -> "UnknownChatConversationEvent"
    is TicketConversation.UnknownConversationEvent -> "UnknownConversationEvent"
    is TicketConversation.UnknownMessage -> "UnknownMessage"
}
