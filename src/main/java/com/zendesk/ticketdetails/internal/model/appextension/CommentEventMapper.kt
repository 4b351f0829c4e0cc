/*
 * Converts one ticket conversation entry into the extension's comment event, using the account
 * config to resolve the author and their groups. Attachments go through AttachmentMapper and are
 * then split by content type into images and everything else. The via channel goes through
 * ViaMapper.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.actor
import com.zendesk.repository.model.ticket.attachments
import com.zendesk.repository.model.ticket.messageContent
import com.zendesk.repository.model.ticket.viaChannel
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaSource
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.tryFindUser

internal object CommentEventMapper {

    /**
     * These are exact, case-sensitive matches on contentType; any other type, such as image/gif,
     * counts as a non-image attachment.
     */
    private val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/jpg", "image/png")

    fun map(ticketInternalState: TicketInternalState, ticketConversation: TicketConversation): Ticket.CommentEvent {
        // An actor missing from the account config leaves the author null.
        val createdBy = ticketConversation.actor?.actorId?.let { actorId ->
            ticketInternalState.accountConfig.tryFindUser(actorId)
        }

        // A null attachment list becomes an empty one, so both split lists are then empty.
        val attachments = ticketConversation.attachments?.map { attachment ->
            AttachmentMapper.map(attachment)
        }.orEmpty()

        val imageAttachments = attachments.filter { it.contentType in IMAGE_MIME_TYPES }
        val nonImageAttachments = attachments.filterNot { it.contentType in IMAGE_MIME_TYPES }

        // A conversation id that is not numeric gives a null id. The via source is built with all
        // three parts null, since only the channel is known here.
        return Ticket.CommentEvent(
            id = ticketConversation.id.id.toLongOrNull(),
            value = ticketConversation.messageContent.text,
            author = createdBy?.let { user ->
                AppExtensionUserMapper.map(
                    user,
                    ticketInternalState.accountConfig.groups,
                )
            },
            via = ticketConversation.viaChannel?.let { viaChannel ->
                ViaMapper.map(Via(viaChannel, ViaSource(null, null, null)))
            },
            imageAttachments = imageAttachments,
            nonImageAttachments = nonImageAttachments,
        )
    }
}
