package com.zendesk.conversationsfactory.internal.model

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.Recipient
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.support.messagemodel.MessageAttachment
import java.time.Instant

/**
 * A representation of conversation message state.
 *
 * @param public The visibility of the message.
 * @param viaChannel The channel through which the message was sent.
 * @param content The content of the message.
 * @param timestamp The timestamp of the message in Instant.
 * @param type The messageType classifying the message.
 * @param author The author of the message. This is one of the two sides of the conversation that originated the message.
 * @param status The status of the message.
 * @param attachments The list of attachments for the message.
 * @param recipients The list of recipients for the message.
 */
internal data class InternalMessageState(
    val public: Boolean,
    val viaChannel: ViaChannel,
    val content: InternalMessageContent,
    val timestamp: Instant,
    val type: MessageType,
    val author: Author,
    val status: MessageStatus,
    val attachments: List<MessageAttachment>,
    val recipients: List<Recipient>
)
