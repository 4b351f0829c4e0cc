/*
 * Converts a public ticket conversation entry into the internal Conversation through private
 * extensions for author, message and attachments. The author is optional and the message is
 * required. A null channel stays null; any other channel is wrapped in Conversation.Channel.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Conversation
import com.zendesk.appextension.model.Ticket
import com.zendesk.appextension.model.User

internal object ConversationMapper {

    fun map(conversation: Ticket.Conversation) = with(conversation) {
        Conversation(
            author = author?.map(),
            timestamp = timestamp,
            channel = channel?.let { Conversation.Channel(it) },
            message = message.map(),
            attachments = attachments.map { it.map() }
        )
    }

    /**
     * Takes the public User model and renames avatarUrl to avatar.
     */
    private fun User.map(): Conversation.Author {
        return Conversation.Author(
            id = id,
            name = name,
            avatar = avatarUrl,
            role = role
        )
    }

    private fun Ticket.Message.map(): Conversation.Message {
        return Conversation.Message(
            content = content,
            contentType = contentType
        )
    }

    /**
     * Unlike the attachment mapping in CommentEventMapper, this one does not carry thumbnailUrl
     * over.
     */
    private fun Ticket.CommentAttachment.map(): Conversation.Attachment {
        return Conversation.Attachment(
            contentType = contentType,
            contentUrl = contentUrl,
            filename = filename
        )
    }
}
