package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaSource
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.tryFindUser

internal object CommentEventMapper {

    /**
     * These are exact, case-sensitive matches. Other image types, such as GIF, go to the plain
     * attachments list.
     */
    private val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/jpg", "image/png")

    fun map(ticketInternalState: TicketInternalState, ticketConversation: TicketConversation): Ticket.CommentEvent {
        // An actor missing from the account config leaves createdBy null.
        val createdBy = ticketConversation.actor?.actorId?.let { actorId ->
            tryFindUser(ticketInternalState.accountConfig, actorId)
        }

        val attachments = ticketConversation.attachments?.map { attachment ->
            AttachmentMapper.map(attachment)
        }.orEmpty()

        // Each attachment lands in exactly one of the two lists, and both keep the original order.
        val imageAttachments = attachments.filter { it.contentType in IMAGE_MIME_TYPES }
        val nonImageAttachments = attachments.filterNot { it.contentType in IMAGE_MIME_TYPES }

        return Ticket.CommentEvent(
            id = ticketConversation.id.id.toLongOrNull(),
            text = ticketConversation.messageContent.text,
            createdBy = createdBy?.let { user ->
                AppExtensionUserMapper.map(
                    user,
                    ticketInternalState.accountConfig.groups,
                )
            },
            via = ticketConversation.viaChannel?.let { viaChannel ->
                ViaMapper.map(Via(viaChannel, ViaSource(null, null, null)))
            },
            attachedImages = imageAttachments,
            attachments = nonImageAttachments,
        )
    }
}
