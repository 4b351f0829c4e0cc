/*
 * Combines ticket conversation events from two sources into one list, with agent-graph events
 * taking precedence. Each agent-graph event is matched to the first chat-graph event of the same
 * subtype and timestamp. For chat and Sunshine Conversations subtypes, the agent event then takes
 * over that chat event's id, and for chat messages its message id too. Chat-graph events whose id
 * now appears among the agent events are dropped, and the rest are appended.
 */
package com.zendesk.repository.internal.ticket.provider

import com.zendesk.repository.model.ticket.TicketConversation

internal object EventsMerger {

    /**
     * The result lists the agent-graph events first, then the surviving chat-graph events in their
     * own order. Example: an agent ChatConversationJoin with id a1 and a chat ChatConversationJoin
     * with id c7, both at time 100, come out as one event: the agent one, carrying id c7.
     */
    fun merge(
        agentGraphEvents: List<TicketConversation>,
        chatGraphEvents: List<TicketConversation>
    ): List<TicketConversation> {
        val agentGraphEventsWithChatIds = copyChatEventIds(agentGraphEvents, chatGraphEvents)

        // A chat event is removed only when an agent event carries its id after the copy. A chat
        // event matched by a subtype that keeps its own id stays, unless the ids already
        // coincided.
        val leftoverChatEvents = chatGraphEvents.toMutableList().apply {
            removeIf { chatEvent ->
                agentGraphEventsWithChatIds.any {
                    it.id == chatEvent.id
                }
            }
        }.toList()

        // distinct compares with equals and keeps the first occurrence, so an agent event wins
        // over an equal chat event.
        return (agentGraphEventsWithChatIds + leftoverChatEvents).distinct()
    }

    private fun copyChatEventIds(
        agentGraphEvents: List<TicketConversation>,
        chatEvents: List<TicketConversation>,
    ): List<TicketConversation> {
        return agentGraphEvents.map { conversation ->
            val chatConversation = findCorrespondingChatEventOrNull(conversation, chatEvents)?.let { chatConversation ->
                conversation.withChatId(chatConversation)
            }
            chatConversation ?: conversation
        }
    }

    private fun findCorrespondingChatEventOrNull(
        thisConversation: TicketConversation,
        chatEvents: List<TicketConversation>
    ): TicketConversation? {
        // When several chat events share a subtype and timestamp, only the first is used, so one
        // chat event can give its id to more than one agent event.
        return chatEvents.firstOrNull { areSameEvents(it, thisConversation) }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun TicketConversation.withChatId(chatConversation: TicketConversation): TicketConversation {
        // The when has no else branch, so each new TicketConversation subtype needs a branch here
        // before it compiles. Subtypes returned as they are keep their own id.
        return when (val withChatId = this) {
            is TicketConversation.AnswerBotSolution -> withChatId
            is TicketConversation.AnswerBotSuggestionAddition -> withChatId
            is TicketConversation.ChatConversationAttachment -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationDisplayNameChange -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationEmailChange -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationEnd -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationGroupTransfer -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationHistoryContextMessage -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationJoin -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationLeave -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationMessage -> withChatId.withIds(chatConversation)
            is TicketConversation.ChatConversationSatisfactionCommentChange -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationSatisfactionScoreChange -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationSatisfactionScoreRequest -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.ChatConversationTriggerMessage -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.FacebookPost -> withChatId
            is TicketConversation.FacebookPrivateMessage -> withChatId
            is TicketConversation.InternalNote -> withChatId
            is TicketConversation.KnowledgeLinkAccepted -> withChatId
            is TicketConversation.SunshineConversationsTextMessage -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.SunshineConversationsFileUpload -> withChatId.copy(id = chatConversation.id)
            is TicketConversation.PublicMessage -> withChatId
            is TicketConversation.SideConversationCreation -> withChatId
            is TicketConversation.TalkInternalCallSummary -> withChatId
            is TicketConversation.TalkPublicCallSummary -> withChatId
            is TicketConversation.XCorpDirectMessage -> withChatId
            is TicketConversation.XCorpMention -> withChatId
            is TicketConversation.UnknownChatConversationEvent -> withChatId
            is TicketConversation.UnknownConversationEvent -> withChatId
            is TicketConversation.UnknownMessage -> withChatId
        }
    }

    private fun TicketConversation.ChatConversationMessage.withIds(chatConversation: TicketConversation): TicketConversation.ChatConversationMessage {
        // The cast holds because areSameEvents only pairs events of the same class, so a
        // ChatConversationMessage is only ever matched with another ChatConversationMessage.
        return copy(id = chatConversation.id, messageId = (chatConversation as TicketConversation.ChatConversationMessage).messageId)
    }

    private fun areSameEvents(
        first: TicketConversation,
        second: TicketConversation,
    ): Boolean {
        // Ids are not compared; an equal concrete class and an exactly equal timestamp are enough.
        // Two distinct events of the same kind at the same instant would therefore also be paired.
        return (first::class == second::class) && (first.timestamp == second.timestamp)
    }
}
