/*
 * Turns a list of chat events into conversation items, one per event, in the same order. map first
 * asks MessageStatusResolver for a status cache built from the whole list. It then dispatches each
 * event by subtype to a dedicated builder, and the message and file builders read their delivery
 * status from that cache by index. Status events produce no item and are dropped by mapNotNull.
 * Actors go through ActorMapper, while channels, statuses and ratings go through extension
 * functions such as toViaChannel.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.chatgraph.model.Event
import com.zendesk.repository.internal.ticket.status.MessageStatusResolver
import com.zendesk.repository.internal.ticket.status.MessageStatusResolver.MessagesStatusCache
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.asAttachmentId

/**
 * Maps chat events into TicketConversation items; every item it builds is public.
 */
internal class ChatConversationMapper(
    private val actorMapper: ActorMapper,
    private val messageStatusResolver: MessageStatusResolver
) {
    /**
     * Returns one item for each event except status events; an empty list gives an empty result.
     */
    fun map(events: List<Event>): List<TicketConversation> {
        // resolve runs once per map call over the full list, status events included. The message
        // and file builders then read from the resulting cache, so the cache must exist before
        // mapping begins.
        val messagesStatusCache = messageStatusResolver.resolve(events)
        return events.mapNotNull { conversationEvent ->
            toNetworkingModel(conversationEvent, messagesStatusCache)
        }
    }

    private fun toNetworkingModel(
        conversationEvent: Event,
        statusesCache: MessagesStatusCache,
    ): TicketConversation? {
        // Used as an expression without else, this when only compiles while every Event subtype
        // has a branch, so any new subtype must be handled here. ChatMessageStatusEvent returns
        // null, so it leaves no item in the output.
        return when (conversationEvent) {
            is Event.ChatDepartmentTransferEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatEmailChangeEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatFileEvent -> toNetworkingModel(conversationEvent, statusesCache)
            is Event.ChatJoinEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatLeaveEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatMessage -> toNetworkingModel(conversationEvent, statusesCache)
            is Event.ChatTriggerMessage -> toNetworkingModel(conversationEvent)
            is Event.ChatNameChangeEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatRatingCommentEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatRatingEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatRequestRatingEvent -> toNetworkingModel(conversationEvent)
            is Event.ChatMessageStatusEvent -> null
        }
    }

    /**
     * The event only names the new department, so previousGroup is null and the department name
     * becomes the current group's name.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatDepartmentTransferEvent) =
        TicketConversation.ChatConversationGroupTransfer(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            previousGroup = null,
            currentGroup = TicketConversation.ConversationGroup(name = conversationEvent.departmentName),
        )

    /**
     * Old and new emails are copied as given, and the actor who made the change goes through
     * ActorMapper, like the other items that carry an actor.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatEmailChangeEvent) =
        TicketConversation.ChatConversationEmailChange(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            previousEmail = conversationEvent.userOldEmail,
            currentEmail = conversationEvent.userNewEmail,
            actor = actorMapper.map(conversationEvent.actor)
        )

    /**
     * Content, message id and channel come from the nested chatMessage. Its index selects the
     * cached status, which is then converted with toNetworkingModel.
     */
    private fun toNetworkingModel(
        conversationEvent: Event.ChatMessage,
        statusCache: MessagesStatusCache,
    ) = TicketConversation.ChatConversationMessage(
        timestamp = conversationEvent.timestamp,
        viaChannel = conversationEvent.chatMessage.source.toViaChannel(),
        content = conversationEvent.chatMessage.message,
        `public` = true,
        id = conversationEvent.id,
        actor = actorMapper.map(conversationEvent.actor),
        messageStatus = statusCache.get(conversationEvent.chatMessage.index).toNetworkingModel(),
        messageId = conversationEvent.chatMessage.messageId
    )

    /**
     * Trigger messages carry no actor object, only actorName as text, and no status is looked up
     * for them.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatTriggerMessage) =
        TicketConversation.ChatConversationTriggerMessage(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            viaChannel = conversationEvent.source.toViaChannel(),
            actorName = conversationEvent.actorName,
            messageId = conversationEvent.messageId,
            message = conversationEvent.message,
        )

    /**
     * When supportAttachmentId is null, the attachment id is derived from the event id. eventId
     * is the event id. Chat file events carry no malware scan, so the scan result is Unknown
     * with no access override; the preview stays null.
     */
    private fun toNetworkingModel(
        conversationEvent: Event.ChatFileEvent,
        statusCache: MessagesStatusCache,
    ) = TicketConversation.ChatConversationAttachment(
        timestamp = conversationEvent.timestamp,
        id = conversationEvent.id,
        `public` = true,
        attachment = MessageAttachment(
            id = conversationEvent.supportAttachmentId ?: conversationEvent.id.asAttachmentId(),
            filename = conversationEvent.filename,
            contentResource = conversationEvent.resource,
            eventId = conversationEvent.id,
            contentType = conversationEvent.mimeType,
            size = conversationEvent.size,
            thumbnailResource = null,
            malwareMetadata = MalwareMetadata(
                scanResult = MalwareScanResult.Unknown,
                accessOverride = false
            )
        ),
        viaChannel = conversationEvent.source.toViaChannel(),
        actor = actorMapper.map(conversationEvent.actor),
        messageStatus = statusCache.get(conversationEvent.index).toNetworkingModel()
    )

    /**
     * Join, leave and rating-request items hold only the timestamp, id, visibility and mapped
     * actor.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatJoinEvent) =
        TicketConversation.ChatConversationJoin(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            actor = actorMapper.map(conversationEvent.actor)
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatLeaveEvent) =
        TicketConversation.ChatConversationLeave(
            timestamp = conversationEvent.timestamp,
            `public` = true,
            id = conversationEvent.id,
            actor = actorMapper.map(conversationEvent.actor)
        )

    /**
     * Works like the email change: both display names come from the event, the previous one
     * included.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatNameChangeEvent) =
        TicketConversation.ChatConversationDisplayNameChange(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            previousDisplayName = conversationEvent.userOldDisplayName,
            currentDisplayName = conversationEvent.userNewDisplayName,
            actor = actorMapper.map(conversationEvent.actor)
        )

    /**
     * Only the new comment is known, so previousComment is null.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatRatingCommentEvent) =
        TicketConversation.ChatConversationSatisfactionCommentChange(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            previousComment = null,
            currentComment = conversationEvent.comment
        )

    /**
     * Each rating side is optional and mapped on its own; for example, oldRating null with
     * newRating GOOD gives previousScore null and currentScore GOOD.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatRatingEvent) =
        TicketConversation.ChatConversationSatisfactionScoreChange(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            previousScore = conversationEvent.oldRating?.toChatConversationSatisfactionScore(),
            currentScore = conversationEvent.newRating?.toChatConversationSatisfactionScore()
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatRequestRatingEvent) =
        TicketConversation.ChatConversationSatisfactionScoreRequest(
            timestamp = conversationEvent.timestamp,
            id = conversationEvent.id,
            `public` = true,
            actor = actorMapper.map(conversationEvent.actor)
        )
}
