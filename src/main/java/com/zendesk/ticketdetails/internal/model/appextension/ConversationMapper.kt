/*
 * Converts a repository ticket conversation into the app extension Ticket.Conversation, using the
 * ticket's internal state only to look up the author in the account config. The author, channel
 * and attachments each go through their own mapper (AppExtensionUserMapper, ViaChannelMapper,
 * AttachmentMapper). The private overload turns the message content type into a MIME string.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.repository.model.ticket.MessageContentType
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.actor
import com.zendesk.repository.model.ticket.attachments
import com.zendesk.repository.model.ticket.messageContent
import com.zendesk.repository.model.ticket.viaChannel
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.tryFindUser

internal object ConversationMapper {

    /**
     * author is null when the conversation has no actor or actor id, or the id matches no user in
     * the account config; a null attachment list becomes an empty list.
     */
    fun map(ticketInternalState: TicketInternalState, ticketConversation: TicketConversation): Ticket.Conversation {
        // The timestamp and message text are copied straight across, and a null viaChannel gives a
        // null channel rather than a default.
        return Ticket.Conversation(
            timestamp = ticketConversation.timestamp,
            author = ticketConversation
                .actor
                ?.actorId
                ?.let { ticketInternalState.accountConfig.tryFindUser(it) }
                ?.let {
                    // The account config's groups are passed along with the found user.
                    AppExtensionUserMapper.map(it, ticketInternalState.accountConfig.groups)
                },
            channel = ticketConversation.viaChannel?.let { ViaChannelMapper.map(it) },
            message = Ticket.Message(
                content = ticketConversation.messageContent.text,
                contentType = map(ticketConversation.messageContent.contentType)
            ),
            attachments = ticketConversation
                .attachments
                ?.map { AttachmentMapper.map(it) }
                .orEmpty()
        )
    }

    /**
     * The compiler picks this private overload because its argument is a MessageContentType. The
     * when has no else branch, so each new MessageContentType constant needs a line here before
     * the code compiles.
     */
    private fun map(messageContentType: MessageContentType): String = when (messageContentType) {
        MessageContentType.PLAIN_TEXT -> "text/plain"
        MessageContentType.HTML -> "text/html"
    }
}
