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
 * Maps chat events into TicketConversation items; every item it builds is marked currentVersion =
 * true.
 */
internal class ChatConversationMapper(
    private val actorMapper: ActorMapper,
    private val messageStatusResolver: MessageStatusResolver
) {
    fun map(events: List<Event>): List<TicketConversation> {
        // Statuses are resolved once over the whole event list before mapping, so message and file
        // events can look up their status by index.
        val messagesStatusCache = messageStatusResolver.resolve(events)
        // mapNotNull drops events that map to null, which only ChatMessageStatusEvent does; the
        // remaining items keep input order.
        return events.mapNotNull { conversationEvent ->
            toNetworkingModel(conversationEvent, messagesStatusCache)
        }
    }

    private fun toNetworkingModel(
        conversationEvent: Event,
        statusesCache: MessagesStatusCache,
    ): TicketConversation? {
        // The when has no else, so adding an Event subtype fails to compile until it gets a branch
        // here or is explicitly mapped to null.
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
     * The event carries only the new department name, so previousGroup is always null.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatDepartmentTransferEvent) =
        TicketConversation.ChatConversationGroupTransfer(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            previousGroup = null,
            group = TicketConversation.ConversationGroup(group = conversationEvent.departmentName),
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatEmailChangeEvent) =
        TicketConversation.ChatConversationEmailChange(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            previousEmail = conversationEvent.userOldEmail,
            newEmail = conversationEvent.userNewEmail,
            actor = actorMapper.map(conversationEvent.actor)
        )

    /**
     * The status is looked up by chatMessage.index, not by messageId.
     */
    private fun toNetworkingModel(
        conversationEvent: Event.ChatMessage,
        statusCache: MessagesStatusCache,
    ) = TicketConversation.ChatConversationMessage(
        createdAt = conversationEvent.timestamp,
        channel = conversationEvent.chatMessage.source.toViaChannel(),
        content = conversationEvent.chatMessage.message,
        currentVersion = true,
        id = conversationEvent.id,
        actor = actorMapper.map(conversationEvent.actor),
        status = statusCache.get(conversationEvent.chatMessage.index).toNetworkingModel(),
        messageId = conversationEvent.chatMessage.messageId
    )

    /**
     * Trigger messages carry only a display name, not an actor object, and get no delivery status.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatTriggerMessage) =
        TicketConversation.ChatConversationTriggerMessage(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            via = conversationEvent.source.toViaChannel(),
            actorDisplayName = conversationEvent.actorName,
            messageId = conversationEvent.messageId,
            content = conversationEvent.message,
        )

    /**
     * When supportAttachmentId is null, the attachment id is derived from the event id. messageId
     * is also the event id. Chat file events carry no malware scan, so the scan result is Unknown
     * and not expired; preview, redaction and inline fields stay null.
     */
    private fun toNetworkingModel(
        conversationEvent: Event.ChatFileEvent,
        statusCache: MessagesStatusCache,
    ) = TicketConversation.ChatConversationAttachment(
        createdAt = conversationEvent.timestamp,
        id = conversationEvent.id,
        currentVersion = true,
        attachment = MessageAttachment(
            id = conversationEvent.supportAttachmentId ?: conversationEvent.id.asAttachmentId(),
            fileName = conversationEvent.filename,
            contentUrl = conversationEvent.resource,
            messageId = conversationEvent.id,
            contentType = conversationEvent.mimeType,
            size = conversationEvent.size,
            previewUrl = null,
            redacted = null,
            inline = null,
            malwareMetadata = MalwareMetadata(
                scanResult = MalwareScanResult.Unknown,
                isExpired = false
            )
        ),
        via = conversationEvent.source.toViaChannel(),
        actor = actorMapper.map(conversationEvent.actor),
        status = statusCache.get(conversationEvent.index).toNetworkingModel()
    )

    private fun toNetworkingModel(conversationEvent: Event.ChatJoinEvent) =
        TicketConversation.ChatConversationJoin(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            actor = actorMapper.map(conversationEvent.actor)
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatLeaveEvent) =
        TicketConversation.ChatConversationLeave(
            createdAt = conversationEvent.timestamp,
            currentVersion = true,
            id = conversationEvent.id,
            actor = actorMapper.map(conversationEvent.actor)
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatNameChangeEvent) =
        TicketConversation.ChatConversationDisplayNameChange(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            previousDisplayName = conversationEvent.userOldDisplayName,
            newDisplayName = conversationEvent.userNewDisplayName,
            actor = actorMapper.map(conversationEvent.actor)
        )

    /**
     * Only the new comment is carried, so previousComment is always null.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatRatingCommentEvent) =
        TicketConversation.ChatConversationSatisfactionCommentChange(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            previousComment = null,
            newComment = conversationEvent.comment
        )

    /**
     * Either rating may be absent; a null rating stays a null score instead of getting a default.
     */
    private fun toNetworkingModel(conversationEvent: Event.ChatRatingEvent) =
        TicketConversation.ChatConversationSatisfactionScoreChange(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            previousScore = conversationEvent.oldRating?.toChatConversationSatisfactionScore(),
            newScore = conversationEvent.newRating?.toChatConversationSatisfactionScore()
        )

    private fun toNetworkingModel(conversationEvent: Event.ChatRequestRatingEvent) =
        TicketConversation.ChatConversationSatisfactionScoreRequest(
            createdAt = conversationEvent.timestamp,
            id = conversationEvent.id,
            currentVersion = true,
            actor = actorMapper.map(conversationEvent.actor)
        )
}
