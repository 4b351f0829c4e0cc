/*
 * Collects the attachments carried by a ticket's conversation events into a map keyed by
 * attachment id. Public messages and internal notes add their attachment lists, and the two
 * single-file event kinds add one attachment each. Every other event kind adds nothing. The map is
 * rebuilt from the given state on each call, and nothing is kept between calls.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class AttachmentsExtractor @Inject constructor() {

    fun getAttachmentsById(state: TicketInternalState): Map<AttachmentId, MessageAttachment> {
        // Events are flattened in list order and then keyed with associateBy, so when two
        // attachments share an id the later one replaces the earlier one. For example, ids [a, b,
        // a] give a two-entry map that holds the second a.
        return state.conversationEvents.events
            .flatMap { conversationEvent ->
                when (conversationEvent) {
                    is TicketConversation.PublicMessage -> conversationEvent.attachments
                    is TicketConversation.InternalNote -> conversationEvent.attachments
                    is TicketConversation.SunshineConversationsFileUpload -> listOf(conversationEvent.attachment)
                    is TicketConversation.ChatConversationAttachment -> listOf(conversationEvent.attachment)
                    is TicketConversation.AnswerBotSolution,
                    is TicketConversation.AnswerBotSuggestionAddition,
                    is TicketConversation.ChatConversationDisplayNameChange,
                    is TicketConversation.ChatConversationEmailChange,
                    is TicketConversation.ChatConversationEnd,
                    is TicketConversation.ChatConversationGroupTransfer,
                    is TicketConversation.ChatConversationHistoryContextMessage,
                    is TicketConversation.ChatConversationJoin,
                    is TicketConversation.ChatConversationLeave,
                    is TicketConversation.ChatConversationMessage,
                    is TicketConversation.ChatConversationSatisfactionCommentChange,
                    is TicketConversation.ChatConversationSatisfactionScoreChange,
                    is TicketConversation.ChatConversationSatisfactionScoreRequest,
                    is TicketConversation.ChatConversationTriggerMessage,
                    is TicketConversation.FacebookPost,
                    is TicketConversation.FacebookPrivateMessage,
                    is TicketConversation.KnowledgeLinkAccepted,
                    is TicketConversation.SideConversationCreation,
                    is TicketConversation.SunshineConversationsTextMessage,
                    is TicketConversation.TalkInternalCallSummary,
                    is TicketConversation.TalkPublicCallSummary,
                    is TicketConversation.UnknownChatConversationEvent,
                    is TicketConversation.UnknownConversationEvent,
                    is TicketConversation.UnknownMessage,
                    is TicketConversation.XCorpDirectMessage,
                    is TicketConversation.XCorpMention -> {
                        // With no else branch, this when expression must name every subtype, so a
                        // new conversation event type will not compile until it is placed in one
                        // of these branches.
                        emptyList()
                    }
                }
            }
            .associateBy { attachment -> attachment.id }
    }
}
