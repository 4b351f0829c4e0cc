/*
 * Turns ticket conversation events into InternalMessageState lists for showing a conversation. map
 * goes through the events in order. For each one, fromCacheOrCreate checks the shared
 * InternalMessageStateCache first, then picks a builder by event subtype. Each builder resolves
 * the event's actor against the supplied users, derives an Author and a MessageType, and wraps
 * either rich text from RichMessageTextFactory or content built from an attachment. Only an agent
 * or admin who is the current user comes out as Outgoing. Event kinds with no visible message, and
 * text events whose rich text is null, yield nothing; call summaries yield up to two entries. A
 * system-role user, or a system or unknown actor type, throws IllegalStateException.
 */
package com.zendesk.conversationsfactory.internal.mappers

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.ImageDimensions
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversationsfactory.AttachmentTypeResolver
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.internal.ActorResolver
import com.zendesk.conversationsfactory.internal.InternalMessageStateCache
import com.zendesk.conversationsfactory.internal.RichMessageTextFactory
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.conversationsfactory.internal.toConversationMessageStatus
import com.zendesk.conversationsfactory.internal.toDisplayType
import com.zendesk.conversationsfactory.model.TicketActor
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageAttachment
import java.time.Instant
import javax.inject.Inject

/**
 * All collaborators are injected. The cache is the only state that outlives a call, and map both
 * reads it and fills it. The current user id is fetched again each time an agent or admin actor's
 * type is worked out.
 */
internal class TicketConversationMapper @Inject constructor(
    private val actorResolver: ActorResolver,
    private val avatarDataFactory: AvatarDataFactory,
    private val attachmentTypeResolver: AttachmentTypeResolver,
    private val cache: InternalMessageStateCache,
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val richMessageTextFactory: RichMessageTextFactory
) {

    /**
     * The output keeps the input order, and each event adds zero, one or two states in its place.
     * For example, [PublicMessage with text, ChatConversationJoin, TalkPublicCallSummary with
     * text] gives 1 + 0 + 2 = 3 states. An empty event list gives an empty list.
     */
    suspend fun map(conversationEvents: List<TicketConversation>, users: Set<UserWithRoles>): List<InternalMessageState> =
        conversationEvents
            .flatMap { conversation -> fromCacheOrCreate(conversation, users) }

    /**
     * The cache key is the event alone. An event equal to one already mapped gets the stored list
     * back, even an empty one, without resolving actors again. So users only affects the result
     * the first time an event is seen.
     */
    private suspend fun fromCacheOrCreate(
        ticketConversation: TicketConversation,
        users: Set<UserWithRoles>
    ): List<InternalMessageState> =
        cache.ticketConversationCache.getOrPut(ticketConversation) {
            // Runs only when the cache has no entry for this event. Any exception from a builder,
            // such as the one for a system role, propagates out of map.
            toInternalMessageState(ticketConversation, users)
        }

    /**
     * This when is an expression with no else branch, so it must cover every subtype. A new
     * TicketConversation subtype will not compile until it is routed here. The trigger message is
     * the one case not given users, because its author comes from the event's actor name. Joins,
     * transfers, satisfaction changes and the unknown kinds map to an empty list, so they never
     * show as messages.
     */
    private suspend fun toInternalMessageState(conversation: TicketConversation, users: Set<UserWithRoles>): List<InternalMessageState> =
        when (conversation) {
            is TicketConversation.InternalNote -> toInternalMessageState(conversation, users)
            is TicketConversation.PublicMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.XCorpDirectMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.XCorpMention -> toInternalMessageState(conversation, users)
            is TicketConversation.ChatConversationMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.FacebookPrivateMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.FacebookPost -> toInternalMessageState(conversation, users)
            is TicketConversation.ChatConversationAttachment -> toInternalMessageState(conversation, users)
            is TicketConversation.ChatConversationHistoryContextMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.TalkInternalCallSummary -> toInternalMessageState(conversation, users)
            is TicketConversation.TalkPublicCallSummary -> toInternalMessageState(conversation, users)
            is TicketConversation.ChatConversationTriggerMessage -> toInternalMessageState(conversation)
            is TicketConversation.SunshineConversationsTextMessage -> toInternalMessageState(conversation, users)
            is TicketConversation.SunshineConversationsFileUpload -> toInternalMessageState(conversation, users)
            is TicketConversation.AnswerBotSolution,
            is TicketConversation.AnswerBotSuggestionAddition,
            is TicketConversation.ChatConversationDisplayNameChange,
            is TicketConversation.ChatConversationEmailChange,
            is TicketConversation.ChatConversationEnd,
            is TicketConversation.ChatConversationGroupTransfer,
            is TicketConversation.ChatConversationJoin,
            is TicketConversation.ChatConversationLeave,
            is TicketConversation.ChatConversationSatisfactionCommentChange,
            is TicketConversation.ChatConversationSatisfactionScoreChange,
            is TicketConversation.ChatConversationSatisfactionScoreRequest,
            is TicketConversation.KnowledgeLinkAccepted,
            is TicketConversation.SideConversationCreation,
            is TicketConversation.UnknownChatConversationEvent,
            is TicketConversation.UnknownConversationEvent,
            is TicketConversation.UnknownMessage -> emptyList()
        }

    /**
     * Internal notes keep their public flag and their attachments. The actor is resolved and its
     * message type computed before the text check. A note without rich text therefore still does
     * the lookup and can still throw on a system role, even though it then returns an empty list.
     */
    private suspend fun toInternalMessageState(conversation: TicketConversation.InternalNote, users: Set<UserWithRoles>) =
        with(conversation) {
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            val messageType = actor.messageType()
            // listOfNotNull turns a null text into an empty list. A note with attachments but no
            // rich text produces no state, so its attachments are not shown either.
            listOfNotNull(
                createTextContent()?.let {
                    InternalMessageState(
                        public = conversation.public,
                        viaChannel = viaChannel,
                        content = it,
                        timestamp = timestamp,
                        type = messageType,
                        author = author,
                        status = MessageStatus.UNKNOWN,
                        attachments = attachments,
                        recipients = emptyList()
                    )
                }
            )
        }

    /**
     * Same shape as the internal note builder: attachments are carried through, and the actor is
     * resolved even when the text turns out to be null.
     */
    private suspend fun toInternalMessageState(conversation: TicketConversation.PublicMessage, users: Set<UserWithRoles>) =
        with(conversation) {
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            val messageType = actor.messageType()
            // A null rich text gives an empty list here too, whatever attachments the message has.
            listOfNotNull(
                createTextContent()?.let {
                    InternalMessageState(
                        public = conversation.public,
                        viaChannel = viaChannel,
                        content = it,
                        timestamp = timestamp,
                        type = messageType,
                        author = author,
                        status = MessageStatus.UNKNOWN,
                        attachments = attachments,
                        recipients = emptyList()
                    )
                }
            )
        }

    /**
     * Text-only builder. The actor is resolved only after createTextContent returns non-null, so
     * an event without rich text needs no lookup and cannot throw on its role. orEmpty turns that
     * null into an empty list. Attachments are always empty and the status is UNKNOWN.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.XCorpDirectMessage,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Same as the direct message builder: one text state or none, no attachments, status UNKNOWN.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.XCorpMention,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Same text-only shape: the actor is resolved only when rich text exists, and there are no
     * attachments.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.SunshineConversationsTextMessage,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Always yields exactly one state, because attachment content does not depend on rich text.
     * getContent picks the content kind from the attachment's MIME type.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.SunshineConversationsFileUpload,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        // This actor is resolved unconditionally, so a system role here always aborts the whole
        // map call.
        val actor = actorResolver.resolve(actor, users)
        listOf(
            createFromAttachment(
                eventId = conversation.id,
                attachment = conversation.attachment,
                author = actor.toAuthorInfo(),
                isPublic = conversation.public,
                viaChannel = conversation.viaChannel,
                timestamp = conversation.timestamp,
                messageType = actor.messageType(),
                messageStatus = MessageStatus.UNKNOWN
            )
        )
    }

    /**
     * The two chat builders, this one and the attachment one, are the only ones that take their
     * status from the event's messageStatus. Every other builder uses UNKNOWN.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.ChatConversationMessage,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = messageStatus.toConversationMessageStatus(),
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Text-only builder with the same rules as the direct message one.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.FacebookPrivateMessage,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Text-only builder with the same rules as the direct message one.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.FacebookPost,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = actor.messageType(),
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Like the file upload builder, it always yields one attachment-based state. The difference is
     * that the status is converted from the chat event's own messageStatus.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.ChatConversationAttachment,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        val actor = actorResolver.resolve(actor, users)
        listOf(
            createFromAttachment(
                eventId = conversation.id,
                attachment = conversation.attachment,
                author = actor.toAuthorInfo(),
                isPublic = conversation.public,
                viaChannel = conversation.viaChannel,
                timestamp = conversation.timestamp,
                messageType = actor.messageType(),
                messageStatus = conversation.messageStatus.toConversationMessageStatus()
            )
        )
    }

    /**
     * History context messages come from chat, but unlike live chat messages they get status
     * UNKNOWN. They carry no attachments.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.ChatConversationHistoryContextMessage,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        createTextContent()?.let { text ->
            val actor = actorResolver.resolve(actor, users)
            val messageType = actor.messageType()
            val author = actor.toAuthorInfo()
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = messageType,
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    // A call summary yields an optional text message followed by the call's audio message.
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.TalkInternalCallSummary,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        // The text is optional but the audio state is always added, so the result has one or two
        // entries.
        val text = createTextContent()
        // The audio content uses the summary event's id for both its recordingId and its eventId.
        val audioContent = InternalMessageContent.Audio(
            recordingId = id, eventId = id
        )
        // The actor here comes from the call's authorId, not the event actor, and this resolve
        // overload can return null.
        val actor = actorResolver.resolve(conversation.call.authorId, users)
        // For example, an authorId not found among users gives author UnknownCaller, and the next
        // line gives type Incoming.EndUser. Both entries use that author and type.
        val author = actor?.toAuthorInfo() ?: Author.UnknownCaller
        val messageType = actor?.messageType() ?: MessageType.Incoming.EndUser

        // In the list the text comes first and the audio second. Both share the event's timestamp,
        // public flag, author and type.
        listOfNotNull(
            text?.let {
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = it,
                    timestamp = timestamp,
                    type = messageType,
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            },
            InternalMessageState(
                public = conversation.public,
                viaChannel = viaChannel,
                content = audioContent,
                timestamp = timestamp,
                type = messageType,
                author = author,
                status = MessageStatus.UNKNOWN,
                attachments = emptyList(),
                recipients = emptyList()
            )
        )
    }

    /**
     * Public counterpart of the internal call summary, with the same result shape, the same
     * fallback to UnknownCaller and the same use of the event id.
     */
    private suspend fun toInternalMessageState(
        conversation: TicketConversation.TalkPublicCallSummary,
        users: Set<UserWithRoles>
    ) = with(conversation) {
        val text = createTextContent()
        // The positional arguments are recordingId then eventId, and both are the event id.
        val audioContent = InternalMessageContent.Audio(id, id)
        // Resolves the caller from the call's authorId and may give null, handled by the two
        // fallbacks below.
        val actor = actorResolver.resolve(call.authorId, users)
        val author = actor?.toAuthorInfo() ?: Author.UnknownCaller
        val messageType = actor?.messageType() ?: MessageType.Incoming.EndUser

        // Text first when present, then the audio state, which is always included.
        listOfNotNull(
            text?.let {
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = it,
                    timestamp = timestamp,
                    type = messageType,
                    author = author,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            },
            InternalMessageState(
                public = conversation.public,
                viaChannel = viaChannel,
                content = audioContent,
                timestamp = timestamp,
                type = messageType,
                author = author,
                status = MessageStatus.UNKNOWN,
                attachments = emptyList(),
                recipients = emptyList()
            )
        )
    }

    // Trigger messages are shown as incoming messages from another agent, authored by the trigger's actor name.
    private fun toInternalMessageState(
        conversation: TicketConversation.ChatConversationTriggerMessage
    ) = with(conversation) {
        // Needs no users and no current-user check, which is why this is the only builder that is
        // not suspend. A null rich text still gives an empty list.
        createTextContent()?.let { text ->
            val user = Author.SimpleUser(
                name = actorName,
                email = null,
                avatarData = avatarDataFactory.create(actorName, null)
            )
            // The avatar comes from the actor name with a null second argument, because no user
            // record is involved.
            listOf(
                InternalMessageState(
                    public = conversation.public,
                    viaChannel = viaChannel,
                    content = text,
                    timestamp = timestamp,
                    type = MessageType.Incoming.OtherAgent,
                    author = user,
                    status = MessageStatus.UNKNOWN,
                    attachments = emptyList(),
                    recipients = emptyList()
                )
            )
        }.orEmpty()
    }

    /**
     * Simple actors are mapped by their declared actorType without checking the current user. So
     * only a User actor can come out as Outgoing.
     */
    private suspend fun TicketActor.messageType() =
        when (this) {
            is TicketActor.Simple -> actorType.messageType()
            is TicketActor.User -> userWithRoles.messageType()
        }

    /**
     * Decides direction from the user's role, and for staff roles from whether they are the
     * signed-in user.
     */
    private suspend fun UserWithRoles.messageType(): MessageType =
        when (user.role) {
            Role.END_USER -> MessageType.Incoming.EndUser
            Role.ADMIN, Role.AGENT -> when {
                // For example, an agent with user id 42 while getCurrentUserId returns 42 gives
                // Outgoing; the same agent with id 7 gives Incoming.OtherAgent. Admins follow the
                // same rule.
                isCurrentUser() -> MessageType.Outgoing
                else -> MessageType.Incoming.OtherAgent
            }

            // This aborts the whole map call rather than skipping the one event.
            Role.SYSTEM -> throw IllegalStateException("Unknown user role")
        }

    /**
     * Used only for Simple actors, so none of these branches can give Outgoing.
     */
    private fun TicketConversation.ActorType.messageType() =
        when (this) {
            TicketConversation.ActorType.AGENT -> MessageType.Incoming.OtherAgent
            TicketConversation.ActorType.END_USER -> MessageType.Incoming.EndUser
            TicketConversation.ActorType.BOT -> MessageType.Incoming.Bot
            // Trigger actors show the same way as other agents.
            TicketConversation.ActorType.TRIGGER -> MessageType.Incoming.OtherAgent
            // These types have no message direction, so the exception propagates out of map.
            TicketConversation.ActorType.SYSTEM, TicketConversation.ActorType.UNKNOWN -> throw IllegalStateException(
                "Unknown actor type $this"
            )
        }

    /**
     * The avatar is built from the whole actor before branching. A User author keeps the user id
     * as well, while a SimpleUser has only name and email.
     */
    private fun TicketActor.toAuthorInfo(): Author {
        val avatarData = avatarDataFactory.create(this)
        return when (this) {
            is TicketActor.Simple -> Author.SimpleUser(
                name = name,
                email = email,
                avatarData = avatarData
            )
            is TicketActor.User -> Author.User(
                userId = userWithRoles.user.id,
                name = userWithRoles.user.name,
                email = userWithRoles.user.email,
                avatarData = avatarData
            )
        }
    }

    /**
     * Suspends to read the current user id on every call. Nothing here caches that id between
     * actors.
     */
    private suspend fun UserWithRoles.isCurrentUser(): Boolean =
        user.id == currentUserIdProvider.getCurrentUserId()

    /**
     * Returns null when RichMessageTextFactory gives no text for the event, and that null is how
     * every text builder decides to emit nothing. The eventId and timestamp come from the event
     * itself.
     */
    private fun TicketConversation.createTextContent(): InternalMessageContent.Text? =
        richMessageTextFactory.getRichMessageText(this)?.let {
            InternalMessageContent.Text(
                text = it,
                eventId = id,
                messageId = messageId(),
                timestamp = timestamp
            )
        }

    /**
     * Only events implementing EventWithMessageId carry a message id. For any other event the safe
     * cast gives null, so its text content has no messageId.
     */
    private fun TicketConversation.messageId() =
        (this as? TicketConversation.EventWithMessageId)?.messageId

    /**
     * Wraps one attachment into a state whose content is derived from that attachment and whose
     * attachments list holds just that attachment. Recipients are always empty.
     */
    private fun createFromAttachment(
        eventId: EventId,
        attachment: MessageAttachment,
        author: Author,
        isPublic: Boolean,
        viaChannel: ViaChannel,
        timestamp: Instant,
        messageType: MessageType,
        messageStatus: MessageStatus
    ): InternalMessageState = InternalMessageState(
        public = isPublic,
        viaChannel = viaChannel,
        content = attachment.getContent(eventId),
        timestamp = timestamp,
        type = messageType,
        author = author,
        status = messageStatus,
        attachments = listOf(attachment),
        recipients = emptyList()
    )

    private fun MessageAttachment.getContent(eventId: EventId): InternalMessageContent {
        // The resolver maps the MIME type to a display type. The when has no else, so a new
        // AttachmentDisplayType must be handled here before this compiles.
        val displayType = attachmentTypeResolver.fromMimeType(contentType).toDisplayType()
        return when (displayType) {
            AttachmentDisplayType.File -> toFileContent(this, eventId)
            AttachmentDisplayType.Image -> toImageContent(this, eventId)
            // Audio attachments use the event id as their recording id, the same way call
            // summaries do.
            AttachmentDisplayType.Audio -> createAudioContent(eventId)
        }
    }

    private fun toImageContent(attachment: MessageAttachment, eventId: EventId) =
        with(attachment) {
            // These values are copied into local vals so that the null checks below can smart-cast
            // them to non-null, which a repeated property read would not allow.
            val width = widthPx
            val height = heightPx
            InternalMessageContent.Image(
                eventId = eventId,
                contentUrl = contentResource,
                dimensions = if (width != null && height != null) {
                    // Dimensions are kept only when both sides are known. For example, width 640
                    // with height null gives null dimensions rather than a partial pair. The named
                    // arguments make the height-first order harmless.
                    ImageDimensions(heightPx = height, widthPx = width)
                } else {
                    null
                },
                id = attachment.id
            )
        }

    /**
     * Copies the file name, size, URL, content type, id and malware metadata straight from the
     * attachment, with no checks.
     */
    private fun toFileContent(attachment: MessageAttachment, eventId: EventId) = with(attachment) {
        InternalMessageContent.File(
            eventId = eventId,
            name = attachment.filename,
            size = attachment.size,
            url = attachment.contentResource,
            contentType = attachment.contentType,
            id = attachment.id,
            malwareMetadata = attachment.malwareMetadata
        )
    }

    /**
     * Uses the event id for both the recording id and the event id.
     */
    private fun createAudioContent(eventId: EventId) = InternalMessageContent.Audio(
        recordingId = eventId,
        eventId = eventId
    )
}
