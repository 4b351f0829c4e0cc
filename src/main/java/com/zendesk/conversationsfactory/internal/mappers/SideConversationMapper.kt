/*
 * Converts a side conversation's events into InternalMessageState entries for one viewing user,
 * reusing results from a shared InternalMessageStateCache keyed by event. On a cache miss, each
 * event yields at most one message, and only when it has an actor and RichMessageTextFactory
 * returns text for it. The actor decides both the message direction relative to currentUserId and
 * the author. AvatarDataFactory builds the avatar from the actor's name and avatar resource.
 */
package com.zendesk.conversationsfactory.internal.mappers

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.internal.InternalMessageStateCache
import com.zendesk.conversationsfactory.internal.RichMessageTextFactory
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.sideconversation.SideConversation.SideConversationEvent
import com.zendesk.repository.model.sideconversation.SideConversation.User
import com.zendesk.repository.model.ticket.ViaChannel
import javax.inject.Inject

internal class SideConversationMapper @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
    private val richMessageTextFactory: RichMessageTextFactory,
    private val cache: InternalMessageStateCache,
) {

    /**
     * flatMap concatenates each event's list in event order, so events without an actor or text
     * contribute nothing; an empty events list gives an empty result.
     */
    fun map(currentUserId: Long, sideConversation: SideConversation): List<InternalMessageState> =
        sideConversation.events.flatMap { internalMessageState ->
            fromCacheOrCreate(currentUserId, internalMessageState)
        }

    private fun fromCacheOrCreate(
        currentUserId: Long,
        internalMessageState: SideConversationEvent,
    ): List<InternalMessageState> {
        // getOrPut builds only on a miss and stores whatever was built, including an empty list.
        // Because the key is the event alone, a later call with a different currentUserId gets the
        // stored entry, whose Outgoing or Incoming type reflects the user of the first call.
        return cache.sideConversationCache.getOrPut(internalMessageState) {
            internalMessageState.toInternalMessageState(currentUserId)
        }
    }

    private fun SideConversationEvent.toInternalMessageState(currentUserId: Long): List<InternalMessageState> {
        // An event without an actor yields an empty list before any text is built.
        val actor = this.message.actor ?: return emptyList()
        val textRichContent = createTextContent(this)

        val internalMessageState = textRichContent?.let {
            InternalMessageState(
                public = true,
                viaChannel = ViaChannel.SIDE_CONVERSATIONS,
                content = textRichContent,
                timestamp = timestamp,
                type = getMessageTypeBasedOnActor(currentUserId, actor),
                author = mapToAuthor(actor),
                status = MessageStatus.UNKNOWN,
                attachments = message.attachments,
                recipients = message.recipients.map { it.toConversationModelRecipient() }
            )
        }

        // Wrapping the nullable message gives a list of zero or one element.
        return listOfNotNull(internalMessageState)
    }

    private fun createTextContent(sideConversationEvent: SideConversationEvent): InternalMessageContent.Text? {
        // When the factory returns null, no content is built and the event yields no message.
        val spannedText = richMessageTextFactory.getRichMessageText(sideConversationEvent)
        return spannedText?.let {
            InternalMessageContent.Text(
                text = spannedText,
                eventId = sideConversationEvent.id,
                timestamp = sideConversationEvent.timestamp,
                messageId = sideConversationEvent.message.id
            )
        }
    }

    private fun getMessageTypeBasedOnActor(currentUserId: Long, user: User): MessageType {
        val userId = user.id.toUserId()
        // For example, id "users/42" with currentUserId 42 gives Outgoing. A non-numeric id never
        // matches the current user and falls through to the isAgent check.
        return if (userId != null && userId == currentUserId) {
            MessageType.Outgoing
        } else if (user.isAgent) {
            MessageType.Incoming.OtherAgent
        } else {
            MessageType.Incoming.EndUser
        }
    }

    private fun mapToAuthor(user: User): Author {
        val userId = user.id.toUserId()
        val email = user.email?.email
        val avatarData = avatarDataFactory.create(user.name.name, user.avatar.resource)
        // An actor whose id has no numeric last segment becomes a SimpleUser without an id;
        // otherwise it becomes an Author.User with the parsed id. Email is null when the actor has
        // none.
        return if (userId == null) Author.SimpleUser(
            user.name.name,
            email,
            avatarData
        ) else Author.User(userId, user.name.name, email, avatarData)
    }
}
