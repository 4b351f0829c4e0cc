/*
 * Converts a message attachment into the extension's comment attachment, turning its resources
 * into URI strings.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.toUriOrNull

internal object AttachmentMapper {

    fun map(messageAttachment: MessageAttachment): Ticket.CommentAttachment {
        // If the content resource yields no URI, contentUrl becomes the string "null". A thumbnail
        // that is missing or has no URI leaves thumbnailUrl null.
        return Ticket.CommentAttachment(
            contentType = messageAttachment.contentType,
            contentUrl = messageAttachment.contentResource.toUriOrNull().toString(),
            thumbnailUrl = messageAttachment.thumbnailResource?.let { resource -> resource.toUriOrNull()?.toString() },
            filename = messageAttachment.filename.filename,
        )
    }
}
