/*
 * Turns internal conversation events into public Event models, replacing each actor's chat id with
 * a support-side id and dropping events whose actor cannot be given one. map walks the list in
 * order, and toEvent picks a converter by subtype. Most converters hand their event to
 * mapIfSupportIdFound, which asks SupportActorIdResolver for the id and builds the Event only if
 * one is found. Trigger messages and message-status events are copied straight across and are
 * never dropped. An agent with no profile mapping also causes an AgentNotMatchedException to be
 * recorded through the crash logger.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatDepartmentTransferEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatEmailChangeEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatFileEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatJoinEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatLeaveEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatMessage
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatMessageStatusEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatNameChangeEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatRatingCommentEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatRatingEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatRequestRatingEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent.ChatTriggerMessage
import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping
import com.zendesk.chatgraph.model.Actor
import com.zendesk.chatgraph.model.Event
import com.zendesk.chatgraph.model.Message

/**
 * Besides its two read-only collaborators it holds no state, so one instance can map any number of
 * lists. The crash logger is used only when an agent id has no mapping.
 */
internal class EventMapper(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val supportActorIdResolver: SupportActorIdResolver
) {

    /**
     * The output keeps the input order but can be shorter, since null results from toEvent are
     * filtered out, and an empty input gives an empty list. The same profile mappings and
     * requester id apply to every event in the list.
     */
    fun map(
        internalEvents: List<InternalEvent>,
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): List<Event> =
        internalEvents.mapNotNull { toEvent(it, profileMappings, requesterId) }

    /**
     * The when is a returned expression with no else branch, so it must cover every InternalEvent
     * subtype. Adding a subtype therefore breaks compilation until a branch is added here.
     */
    private fun toEvent(
        event: InternalEvent,
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event? {
        return when (event) {
            is ChatDepartmentTransferEvent -> event.toEvent(profileMappings, requesterId)
            is ChatEmailChangeEvent -> event.toEvent(profileMappings, requesterId)
            is ChatFileEvent -> event.toEvent(profileMappings, requesterId)
            is ChatJoinEvent -> event.toEvent(profileMappings, requesterId)
            is ChatLeaveEvent -> event.toEvent(profileMappings, requesterId)
            is ChatMessage -> event.toEvent(profileMappings, requesterId)
            is ChatTriggerMessage -> event.toEvent()
            is ChatMessageStatusEvent -> event.toEvent()
            is ChatNameChangeEvent -> event.toEvent(profileMappings, requesterId)
            is ChatRatingCommentEvent -> event.toEvent(profileMappings, requesterId)
            is ChatRatingEvent -> event.toEvent(profileMappings, requesterId)
            is ChatRequestRatingEvent -> event.toEvent(profileMappings, requesterId)
        }
    }

    /**
     * Resolves actorId and, on success, builds the Actor with the resolved support id in place of
     * the chat id. Display name and type are passed by position, so they depend on Actor's
     * parameter order. The other actor-bearing converters below follow the same shape.
     */
    private fun ChatDepartmentTransferEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatDepartmentTransferEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatDepartmentTransferEvent(
                id = id,
                timestamp = timestamp,
                departmentName = departmentName,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    private fun ChatEmailChangeEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatEmailChangeEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatEmailChangeEvent(
                id = id,
                timestamp = timestamp,
                userNewEmail = userNewEmail,
                userOldEmail = userOldEmail,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    /**
     * The internal url is stored as resource; every other file field is copied under its own name.
     */
    private fun ChatFileEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatFileEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatFileEvent(
                id = id,
                timestamp = timestamp,
                supportAttachmentId = supportAttachmentId,
                source = source,
                mimeType = mimeType,
                filename = filename,
                resource = url,
                size = size,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                ),
                index = index
            )
        }

    private fun ChatJoinEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatJoinEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatJoinEvent(
                id = id,
                timestamp = timestamp,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    private fun ChatLeaveEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatLeaveEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatLeaveEvent(
                id = id,
                timestamp = timestamp,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    /**
     * Unlike the other converters, the actor id and display name come from the nested chatMessage.
     * The actor type used for resolution is still the event's own actorType. The Message is
     * rebuilt field by field from chatMessage.
     */
    private fun ChatMessage.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatMessage? =
        mapIfSupportIdFound(
            this,
            profileMappings,
            requesterId,
            chatMessage.actorId
        ) { agentId ->
            Event.ChatMessage(
                id = id,
                timestamp = timestamp,
                actor = Actor(
                    actorId = agentId,
                    chatMessage.actorDisplayName,
                    actorType
                ),
                chatMessage = Message(
                    id = chatMessage.id,
                    message = chatMessage.message,
                    messageId = chatMessage.messageId,
                    index = chatMessage.index,
                    source = chatMessage.source
                )
            )
        }

    /**
     * Has no actor id, only actorName, so it skips resolution and always yields an event.
     */
    private fun ChatTriggerMessage.toEvent(): Event.ChatTriggerMessage =
        Event.ChatTriggerMessage(
            id = id,
            timestamp = timestamp,
            source = source,
            messageId = messageId,
            message = message,
            actorName = actorName
        )

    /**
     * Carries an actorType but no actor id, so it is copied directly and never dropped.
     */
    private fun ChatMessageStatusEvent.toEvent(): Event.ChatMessageStatusEvent =
        Event.ChatMessageStatusEvent(
            id = id,
            actorType = actorType,
            timestamp = timestamp,
            statusTimestamp = statusTimestamp,
            messageStatus = messageStatus,
            parentStatusIndex = parentStatusIndex
        )

    private fun ChatNameChangeEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatNameChangeEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatNameChangeEvent(
                id = id,
                timestamp = timestamp,
                userNewDisplayName = userNewDisplayName,
                userOldDisplayName = userOldDisplayName,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    private fun ChatRatingCommentEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatRatingCommentEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatRatingCommentEvent(
                id = id,
                timestamp = timestamp,
                comment = comment,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    private fun ChatRatingEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatRatingEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatRatingEvent(
                id = id,
                timestamp = timestamp,
                oldRating = oldRating,
                newRating = newRating,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    private fun ChatRequestRatingEvent.toEvent(
        profileMappings: Set<ProfileMapping>,
        requesterId: Long
    ): Event.ChatRequestRatingEvent? =
        mapIfSupportIdFound(this, profileMappings, requesterId, actorId) { agentId ->
            Event.ChatRequestRatingEvent(
                id = id,
                timestamp = timestamp,
                actor = Actor(
                    actorId = agentId,
                    actorDisplayName,
                    actorType
                )
            )
        }

    // Maps the event only when its actor resolves to a support id; otherwise returns null.
    private fun <T : InternalEvent, E : Event> mapIfSupportIdFound(
        event: T,
        profileMappings: Set<ProfileMapping>,
        requesterId: Long,
        actorId: String,
        mapping: (Long) -> E
    ): E? {
        // For example, an AGENT event with chat id "abc" and a mapping ("abc", 42) resolves to
        // AgentId(42), and mapping(42) builds the Event. A CUSTOMER event yields requesterId,
        // while TRIGGER, SYSTEM or UNKNOWN yield null. The lambda runs only when an id was found,
        // so a null id skips it and the whole call returns null.
        return supportActorIdResolver.resolve(event.actorType, actorId, profileMappings)
            .let { supportActorId ->
                when (supportActorId) {
                    is SupportActorId.AgentId -> supportActorId.id
                    // Unlike NotApplicable, which drops the event silently, an unmapped agent is
                    // reported through logAgentNotMatched before the event is dropped.
                    SupportActorId.AgentNotFound -> {
                        logAgentNotMatched(actorId)
                        null
                    }
                    // Customers are given the requesterId passed to map, whatever their chat
                    // actorId is.
                    SupportActorId.Requester -> requesterId
                    SupportActorId.NotApplicable -> null
                }
            }
            ?.let(mapping)
    }

    /**
     * Builds the exception from the chat id that failed to match and hands it to the logger.
     * Nothing is thrown here, so mapping of the remaining events goes on.
     */
    private fun logAgentNotMatched(chatAgentId: String) =
        crashlyticsLogger.recordException(AgentNotMatchedException(chatAgentId))
}
