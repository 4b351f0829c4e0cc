/*
 * Finds the latest timestamp among ticket conversation events that an end user wrote and that came
 * through a given via channel. The public finder runs each event through a per-event check and
 * takes the maximum of the non-null results, so the order of the list does not matter. The
 * per-event check uses two `when` lookups, one for the actor type and one for the via channel of
 * each event subtype. An event counts only when the actor is an end user and the channel is
 * present and equal to the requested one. Both lookups are `when` expressions with no else branch,
 * so a new event subtype needs a decision in each.
 */
package com.zendesk.ticketdetails.internal.model.edit.idle

import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.ticket.actor
import java.time.Instant
import javax.inject.Inject

/**
 * Has no fields and an empty injected constructor, so results depend only on the arguments.
 */
class LastEndUserMessageTimestampResolver @Inject constructor() {

    /**
     * Returns the timestamp of the last end user social message.
     * Returns null if the end user has not sent a social message.
     *
     * @param events All ticket conversation events.
     * @param channel ViaChannel the message must have been sent through.
     *
     * @return [Instant] timestamp of the last end user social message or null if none.
     */
    fun findLastEndUserSocialMessageTimestamp(
        events: List<TicketConversation>,
        channel: ViaChannel,
    ): Instant? {
        // Events that fail either check map to null and are dropped. maxOrNull returns null for an
        // empty list or when nothing qualifies. Example: qualifying events at 10:00 and 10:05,
        // mixed with agent events at 10:10, give 10:05.
        return events.mapNotNull { getTimestampOfLastEndUserMessage(it, channel) }.maxOrNull()
    }

    /**
     *  Returns the timestamp if we can ascertain that the message was sent by the end user
     *  and the via channel of the event is the same as channel.
     *
     *  @param conversation Conversation event to inspect.
     *  @param channel ViaChannel the event must match.
     *
     * @return [Instant] the content message timestamp of conversation or null if conditions are not met.
     */
    private fun getTimestampOfLastEndUserMessage(
        conversation: TicketConversation,
        channel: ViaChannel,
    ): Instant? {
        val timestamp = conversation.timestamp
        val actorType = getActorType(conversation)
        // A null actor type also fails this comparison, so only events positively identified as
        // end-user authored are kept.
        if (TicketConversation.ActorType.END_USER != actorType) {
            return null
        }

        // Subtypes that carry no via channel, such as join, leave, satisfaction or unknown events,
        // are rejected here even when their actor is an end user.
        val viaChannel = getViaChannel(conversation) ?: return null
        // The channel must match exactly. An end-user message from any other channel is ignored,
        // even if it is newer.
        if (channel != viaChannel) {
            return null
        }

        return timestamp
    }

    /**
     * History context messages count as end-user authored without consulting any actor. Every
     * other subtype takes its type from the `actor` extension, and a null actor gives a null type.
     */
    private fun getActorType(
        conversation: TicketConversation,
    ): TicketConversation.ActorType? =
        when (conversation) {
            is TicketConversation.ChatConversationHistoryContextMessage -> TicketConversation.ActorType.END_USER

            is TicketConversation.AnswerBotSolution,
            is TicketConversation.AnswerBotSuggestionAddition,
            is TicketConversation.ChatConversationAttachment,
            is TicketConversation.ChatConversationDisplayNameChange,
            is TicketConversation.ChatConversationEmailChange,
            is TicketConversation.ChatConversationEnd,
            is TicketConversation.ChatConversationGroupTransfer,
            is TicketConversation.ChatConversationJoin,
            is TicketConversation.ChatConversationLeave,
            is TicketConversation.ChatConversationMessage,
            is TicketConversation.ChatConversationSatisfactionCommentChange,
            is TicketConversation.ChatConversationSatisfactionScoreChange,
            is TicketConversation.ChatConversationSatisfactionScoreRequest,
            is TicketConversation.ChatConversationTriggerMessage,
            is TicketConversation.FacebookPost,
            is TicketConversation.FacebookPrivateMessage,
            is TicketConversation.InternalNote,
            is TicketConversation.KnowledgeLinkAccepted,
            is TicketConversation.PublicMessage,
            is TicketConversation.SunshineConversationsTextMessage,
            is TicketConversation.SunshineConversationsFileUpload,
            is TicketConversation.SideConversationCreation,
            is TicketConversation.TalkInternalCallSummary,
            is TicketConversation.TalkPublicCallSummary,
            is TicketConversation.XCorpDirectMessage,
            is TicketConversation.XCorpMention,
            is TicketConversation.UnknownChatConversationEvent,
            is TicketConversation.UnknownConversationEvent,
            is TicketConversation.UnknownMessage,
            -> conversation.actor?.actorType
        }

    /**
     * Only subtypes that expose their own viaChannel return it. System, answer bot, side
     * conversation and unknown events map to null, so they can never qualify.
     */
    private fun getViaChannel(conversation: TicketConversation): ViaChannel? =
        when (conversation) {
            is TicketConversation.AnswerBotSolution,
            is TicketConversation.AnswerBotSuggestionAddition,
            -> null

            is TicketConversation.ChatConversationAttachment -> conversation.viaChannel
            is TicketConversation.ChatConversationDisplayNameChange -> null
            is TicketConversation.ChatConversationEmailChange -> null
            is TicketConversation.ChatConversationEnd -> null
            is TicketConversation.ChatConversationGroupTransfer -> null
            is TicketConversation.ChatConversationHistoryContextMessage -> conversation.viaChannel
            is TicketConversation.ChatConversationJoin -> null
            is TicketConversation.ChatConversationLeave -> null
            is TicketConversation.ChatConversationMessage -> conversation.viaChannel
            is TicketConversation.ChatConversationSatisfactionCommentChange -> null
            is TicketConversation.ChatConversationSatisfactionScoreChange -> null
            is TicketConversation.ChatConversationSatisfactionScoreRequest -> null
            is TicketConversation.ChatConversationTriggerMessage -> conversation.viaChannel
            is TicketConversation.FacebookPost -> conversation.viaChannel
            is TicketConversation.FacebookPrivateMessage -> conversation.viaChannel
            is TicketConversation.InternalNote -> conversation.viaChannel
            is TicketConversation.KnowledgeLinkAccepted -> null
            is TicketConversation.PublicMessage -> conversation.viaChannel
            is TicketConversation.SideConversationCreation -> null
            is TicketConversation.SunshineConversationsTextMessage -> conversation.viaChannel
            is TicketConversation.SunshineConversationsFileUpload -> conversation.viaChannel
            is TicketConversation.TalkInternalCallSummary -> conversation.viaChannel
            is TicketConversation.TalkPublicCallSummary -> conversation.viaChannel
            is TicketConversation.XCorpDirectMessage -> conversation.viaChannel
            is TicketConversation.XCorpMention -> conversation.viaChannel
            is TicketConversation.UnknownChatConversationEvent,
            is TicketConversation.UnknownConversationEvent,
            is TicketConversation.UnknownMessage,
            ->
                null
        }
}
