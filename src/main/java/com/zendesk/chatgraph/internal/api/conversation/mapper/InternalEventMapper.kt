/*
 * Converts chat events from GraphQL results into the InternalEvent model, for both the
 * conversation-by-issue query and the event subscription. Each public map takes a raw node and
 * calls findCandidate to pick its first non-null inline fragment. A when on that fragment's class
 * then hands it to a private overload, together with the node's id, actorType and timestamp, and
 * that overload builds the matching InternalEvent. The query and the subscription use separate
 * generated types, so every overload exists twice with the same field mapping. Any change to one
 * should be mirrored in its twin.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.InternalEvent
import com.zendesk.chatgraph.internal.api.conversation.InternalMessage
import com.zendesk.chatgraph.model.ActorType
import com.zendesk.chatgraph.model.toInternalType
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId

import java.time.Instant

import type.ACTOR_TYPE

import unnamed.ChatConversationByIssueIdQuery
import unnamed.ChatEventByIssueIdSubscription

/**
 * Declares no fields, so each call works only from its argument and the extension functions it
 * uses.
 */
internal object InternalEventMapper {

    /**
     * Returns null in three cases: the edge is null, its node is null, or the node has no inline
     * fragment set. A caller can therefore get null even for an edge that is present.
     */
    fun map(edge: ChatConversationByIssueIdQuery.Edge1?): InternalEvent? {
        // The node carries id, actorType and timestamp for every event kind. The fragment carries
        // only the fields that are specific to its kind, which is why every overload takes both.
        val node = edge?.node ?: return null
        // A null from findCandidate skips the let block, so a node without a fragment maps to null
        // instead of throwing.
        return findCandidate(node)?.let {
            // findCandidate returns Any?, so this when cannot be exhaustive and needs an else.
            // That branch throws IllegalStateException with the node's __typename, for a fragment
            // that matches none of the listed classes.
            when (it) {
                is ChatConversationByIssueIdQuery.OnChatMessageEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatJoinEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatLeaveEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatFileEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatRatingEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatRatingCommentEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatRequestRatingEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatNameChangeEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatEmailChangeEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatConversationByIssueIdQuery.OnChatMessageStatusEvent -> map(it, node.id, node.actorType, node.timestamp)
                else -> throw IllegalStateException("Not supported event type ${node.__typename}")
            }
        }
    }

    /**
     * Subscription counterpart of the query mapper above. It receives the node directly, so the
     * only null result comes from a node with no inline fragment set.
     */
    fun map(node: ChatEventByIssueIdSubscription.Node): InternalEvent? {
        return findCandidate(node)?.let {
            // Same dispatch as the query version. The else throws IllegalStateException with
            // __typename when the fragment's class is not one of the eleven handled here.
            when (it) {
                is ChatEventByIssueIdSubscription.OnChatMessageEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatJoinEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatLeaveEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatFileEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatRatingEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatRatingCommentEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatRequestRatingEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatNameChangeEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatEmailChangeEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent -> map(it, node.id, node.actorType, node.timestamp)
                is ChatEventByIssueIdSubscription.OnChatMessageStatusEvent -> map(it, node.id, node.actorType, node.timestamp)
                else -> throw IllegalStateException("Not supported event type ${node.__typename}")
            }
        }
    }

    /**
     * Query message events read their fields through chatMessageEventFragment, not from the inline
     * fragment itself. The actor type is converted once, stored in internalActorType, and reused
     * for both the branch choice and the ChatMessage. A TRIGGER actor yields ChatTriggerMessage.
     * Every other actor yields ChatMessage wrapping an InternalMessage, which is built
     * positionally with the same EventId as the outer event, then actorId, display name, text,
     * optional MessageId, index and converted source.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatMessageEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ): InternalEvent = when (val internalActorType = actorType.toInternalType()) {
        // A trigger message keeps only source, messageId, message text and the display name, which
        // becomes actorName. It carries no actorId, index or actor type. For example, a fragment
        // with messageId null produces messageId null, not a wrapped empty id.
        ActorType.TRIGGER -> InternalEvent.ChatTriggerMessage(
            id = EventId(id),
            timestamp = timestamp.millis.asInstant(),
            source = it.chatMessageEventFragment.messageSource.toInternalType(),
            messageId = it.chatMessageEventFragment.messageId?.let { messageId -> MessageId(messageId) },
            message = it.chatMessageEventFragment.message,
            actorName = it.chatMessageEventFragment.actorDisplayName
        )

        else -> InternalEvent.ChatMessage(
            id = EventId(id),
            actorType = internalActorType,
            timestamp = timestamp.millis.asInstant(),
            chatMessage = it.chatMessageEventFragment.let { fragment ->
                InternalMessage(
                    EventId(id),
                    fragment.actorId,
                    fragment.actorDisplayName,
                    fragment.message,
                    fragment.messageId?.let { messageId -> MessageId(messageId) },
                    fragment.index,
                    fragment.messageSource.toInternalType()
                )
            }
        )
    }

    /**
     * Same mapping as the query overload, except that the fields sit directly on the subscription
     * fragment. toInternalType is called here for the branch and again for the actorType field.
     * InternalMessage arguments are positional, so their order must match the one used in the
     * query overload.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatMessageEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ): InternalEvent = when (actorType.toInternalType()) {
        // Only source, messageId, message and actorDisplayName are kept; a null messageId stays
        // null.
        ActorType.TRIGGER -> InternalEvent.ChatTriggerMessage(
            id = EventId(id),
            timestamp = timestamp.millis.asInstant(),
            source = it.messageSource.toInternalType(),
            messageId = it.messageId?.let { messageId -> MessageId(messageId) },
            message = it.message,
            actorName = it.actorDisplayName
        )

        else -> InternalEvent.ChatMessage(
            id = EventId(id),
            actorType = actorType.toInternalType(),
            timestamp = timestamp.millis.asInstant(),
            chatMessage = InternalMessage(
                EventId(id),
                it.actorId,
                it.actorDisplayName,
                it.message,
                it.messageId?.let { messageId -> MessageId(messageId) },
                it.index,
                it.messageSource.toInternalType()
            )
        )
    }

    /**
     * Join events copy the actor id and display name unchanged. Only the id, actor type and
     * timestamp go through conversion.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatJoinEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatJoinEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    /**
     * Subscription twin of the query join mapping; the two must keep the same fields.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatJoinEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatJoinEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    /**
     * Leave events have the same shape as join events: shared node fields plus the actor id and
     * display name.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatLeaveEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatLeaveEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatLeaveEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatLeaveEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    /**
     * File events wrap several raw values in typed holders: filename in AttachmentFilename, url in
     * AttachmentResource, and size, after toLong, in AttachmentSize. A null supportAttachmentId
     * stays null instead of being wrapped. For example, size 2048 becomes AttachmentSize(2048L).
     * mimeType, actorId, display name and index are passed through unchanged, while the message
     * source is converted with toInternalType.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatFileEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatFileEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        supportAttachmentId = it.supportAttachmentId?.let { attachmentId -> AttachmentId(attachmentId) },
        actorId = it.actorId,
        source = it.messageSource.toInternalType(),
        actorDisplayName = it.actorDisplayName,
        mimeType = it.mimeType,
        filename = AttachmentFilename(it.filename),
        url = AttachmentResource(it.url),
        size = AttachmentSize(it.size.toLong()),
        index = it.index
    )

    /**
     * Subscription twin of the query file mapping, with the same wrapping and the same null
     * handling for supportAttachmentId.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatFileEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatFileEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        supportAttachmentId = it.supportAttachmentId?.let { attachmentId -> AttachmentId(attachmentId) },
        actorId = it.actorId,
        source = it.messageSource.toInternalType(),
        actorDisplayName = it.actorDisplayName,
        mimeType = it.mimeType,
        filename = AttachmentFilename(it.filename),
        url = AttachmentResource(it.url),
        size = AttachmentSize(it.size.toLong()),
        index = it.index
    )

    /**
     * Each rating goes through toInternalType only when it is present. A missing old or new rating
     * stays null, so an event holding only a new rating maps with oldRating null.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatRatingEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRatingEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        oldRating = it.oldRating?.toInternalType(),
        newRating = it.newRating?.toInternalType()
    )

    /**
     * Subscription twin of the query rating mapping, with the same null-safe conversion of each
     * rating.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatRatingEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRatingEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        oldRating = it.oldRating?.toInternalType(),
        newRating = it.newRating?.toInternalType()
    )

    /**
     * The rating comment text is copied as is, next to the actor fields.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatRatingCommentEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRatingCommentEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        comment = it.comment
    )

    /**
     * Subscription twin of the query rating-comment mapping.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatRatingCommentEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRatingCommentEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        comment = it.comment
    )

    /**
     * A rating request carries nothing beyond the shared node fields and the actor's id and
     * display name.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatRequestRatingEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRequestRatingEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    /**
     * Subscription twin of the query rating-request mapping.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatRequestRatingEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatRequestRatingEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName
    )

    /**
     * The old and new display names are both copied unchanged, so the event records the value
     * before and after the change.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatNameChangeEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatNameChangeEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        userNewDisplayName = it.userNewDisplayName,
        userOldDisplayName = it.userOldDisplayName
    )

    /**
     * Subscription twin of the query name-change mapping.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatNameChangeEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatNameChangeEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        userNewDisplayName = it.userNewDisplayName,
        userOldDisplayName = it.userOldDisplayName
    )

    /**
     * The old and new email values are copied unchanged from the fragment.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatEmailChangeEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatEmailChangeEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        userNewEmail = it.userNewEmail,
        userOldEmail = it.userOldEmail
    )

    /**
     * Subscription twin of the query email-change mapping.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatEmailChangeEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatEmailChangeEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        userNewEmail = it.userNewEmail,
        userOldEmail = it.userOldEmail
    )

    /**
     * Only the department name is added to the shared actor fields.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatDepartmentTransferEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        departmentName = it.departmentName
    )

    /**
     * Subscription twin of the query department-transfer mapping.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatDepartmentTransferEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        actorId = it.actorId,
        actorDisplayName = it.actorDisplayName,
        departmentName = it.departmentName
    )

    /**
     * Status events carry two times. The node timestamp and the fragment's statusTimestamp both go
     * through millis and then asInstant. The fragment's parentMessageIndex is stored in the field
     * named parentStatusIndex. No actor id or display name is read for this kind.
     */
    private fun map(
        it: ChatConversationByIssueIdQuery.OnChatMessageStatusEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatMessageStatusEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        statusTimestamp = it.statusTimestamp.millis.asInstant(),
        parentStatusIndex = it.parentMessageIndex,
        messageStatus = it.messageStatus.toInternalType()
    )

    /**
     * Subscription twin of the query status mapping, with the same two timestamp conversions and
     * the same field renaming.
     */
    private fun map(
        it: ChatEventByIssueIdSubscription.OnChatMessageStatusEvent,
        id: String,
        actorType: ACTOR_TYPE,
        timestamp: Double
    ) = InternalEvent.ChatMessageStatusEvent(
        id = EventId(id),
        actorType = actorType.toInternalType(),
        timestamp = timestamp.millis.asInstant(),
        statusTimestamp = it.statusTimestamp.millis.asInstant(),
        parentStatusIndex = it.parentMessageIndex,
        messageStatus = it.messageStatus.toInternalType()
    )

    // First non-null inline fragment of the node, or null when none is set
    private fun findCandidate(node: ChatConversationByIssueIdQuery.Node1): Any? {
        // The order of this list sets precedence. If more than one fragment were non-null, the
        // earliest one listed, starting with the message event, is the one mapped and the rest are
        // ignored.
        return listOfNotNull(
            node.onChatMessageEvent,
            node.onChatJoinEvent,
            node.onChatLeaveEvent,
            node.onChatFileEvent,
            node.onChatRatingEvent,
            node.onChatRatingCommentEvent,
            node.onChatRequestRatingEvent,
            node.onChatNameChangeEvent,
            node.onChatEmailChangeEvent,
            node.onChatDepartmentTransferEvent,
            node.onChatMessageStatusEvent
        ).firstOrNull()
    }

    // First non-null inline fragment of the node, or null when none is set
    private fun findCandidate(node: ChatEventByIssueIdSubscription.Node): Any? {
        // Same order as the query version, so both sources resolve competing fragments the same
        // way.
        return listOfNotNull(
            node.onChatMessageEvent,
            node.onChatJoinEvent,
            node.onChatLeaveEvent,
            node.onChatFileEvent,
            node.onChatRatingEvent,
            node.onChatRatingCommentEvent,
            node.onChatRequestRatingEvent,
            node.onChatNameChangeEvent,
            node.onChatEmailChangeEvent,
            node.onChatDepartmentTransferEvent,
            node.onChatMessageStatusEvent
        ).firstOrNull()
    }

    /**
     * Reads the Long as milliseconds since the epoch. For example, 1500L becomes an Instant 1.5
     * seconds after the epoch. Every timestamp in this object passes through millis and then this
     * function.
     */
    private fun Long.asInstant(): Instant = Instant.ofEpochMilli(this)
}
