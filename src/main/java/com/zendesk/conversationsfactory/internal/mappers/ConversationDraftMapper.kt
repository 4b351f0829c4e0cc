/*
 * Turns conversation drafts into InternalMessageState entries, all attributed to one supplied
 * author. The public map call sends each draft through a sealed-type when to an overload for its
 * kind. Text drafts may be dropped, while image and file drafts always produce a message. Every
 * produced message is Outgoing with status SENDING, has an UNKNOWN via channel and no attachments
 * or recipients, and reuses the draft timestamp.
 */
package com.zendesk.conversationsfactory.internal.mappers

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.asMessageId
import javax.inject.Inject

internal class ConversationDraftMapper @Inject constructor() {

    /**
     * Output keeps the input order, and drafts whose overload returns null are skipped. For
     * example, three drafts where one is blank text yield two messages, and an empty list yields
     * an empty list.
     */
    fun map(conversationDrafts: List<ConversationDraft>, author: Author): List<InternalMessageState> {
        return conversationDrafts.mapNotNull { conversationDraft ->
            toInternalMessageState(conversationDraft, author)
        }
    }

    private fun toInternalMessageState(
        conversationDraft: ConversationDraft,
        author: Author
    ): InternalMessageState? {
        // The when has no else branch, so adding a ConversationDraft subtype fails compilation
        // here until it is handled. Smart casts select the matching overload below.
        return when (conversationDraft) {
            is ConversationDraft.Text -> toInternalMessageState(conversationDraft, author)
            is ConversationDraft.File -> toInternalMessageState(conversationDraft, author)
            is ConversationDraft.Image -> toInternalMessageState(conversationDraft, author)
        }
    }

    private fun toInternalMessageState(
        conversationDraft: ConversationDraft.Text,
        author: Author
    ): InternalMessageState? {
        // Blank or whitespace-only text, such as "  ", returns null, which map then drops; any
        // other text is kept as given, untrimmed.
        val message = conversationDraft.message.takeIf { it.isNotBlank() } ?: return null
        // Only text drafts carry the draft's own public flag. The same timestamp is stored on both
        // the content and the message, and the message id is derived from the event id.
        return InternalMessageState(
            public = conversationDraft.public,
            viaChannel = ViaChannel.UNKNOWN,
            content = InternalMessageContent.Text(
                text = SpannedText(message),
                eventId = conversationDraft.eventId,
                messageId = conversationDraft.eventId.asMessageId(),
                timestamp = conversationDraft.timestamp
            ),
            timestamp = conversationDraft.timestamp,
            type = MessageType.Outgoing,
            author = author,
            status = MessageStatus.SENDING,
            attachments = emptyList(),
            recipients = emptyList()
        )
    }

    /**
     * Image drafts are always public and leave dimensions null; the content URL is the draft's
     * contentResource unchanged.
     */
    private fun toInternalMessageState(
        conversationDraft: ConversationDraft.Image,
        author: Author
    ): InternalMessageState {
        // The draft's eventId becomes the event id, and its own id is kept as the attachment id.
        return InternalMessageState(
            public = true,
            viaChannel = ViaChannel.UNKNOWN,
            content = InternalMessageContent.Image(
                eventId = conversationDraft.eventId,
                contentUrl = conversationDraft.contentResource,
                dimensions = null,
                id = conversationDraft.id
            ),
            timestamp = conversationDraft.timestamp,
            type = MessageType.Outgoing,
            author = author,
            status = MessageStatus.SENDING,
            attachments = emptyList(),
            recipients = emptyList(),
        )
    }

    /**
     * File drafts are always public and start with a malware scan result of Unknown, with false as
     * the second MalwareMetadata argument.
     */
    private fun toInternalMessageState(
        conversationDraft: ConversationDraft.File,
        author: Author
    ): InternalMessageState {
        // The draft's eventId becomes the event id, and its own id is kept as the attachment id.
        return InternalMessageState(
            public = true,
            viaChannel = ViaChannel.UNKNOWN,
            content = InternalMessageContent.File(
                eventId = conversationDraft.eventId,
                name = conversationDraft.name,
                size = conversationDraft.size,
                url = conversationDraft.resource,
                contentType = conversationDraft.contentType,
                id = conversationDraft.id,
                malwareMetadata = MalwareMetadata(MalwareScanResult.Unknown, false)
            ),
            timestamp = conversationDraft.timestamp,
            type = MessageType.Outgoing,
            author = author,
            status = MessageStatus.SENDING,
            attachments = emptyList(),
            recipients = emptyList()
        )
    }
}
