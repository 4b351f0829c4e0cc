/*
 * Converts a public comment event into the internal CommentEvent. Author and via go through
 * UserMapper and ViaMapper only when present. Image and non-image attachments keep their separate
 * lists, and each element is converted by a private extension.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.CommentAttachment
import com.zendesk.appextension.internal.model.data.CommentEvent
import com.zendesk.appextension.model.Ticket

internal object CommentEventMapper {
    fun map(commentEvent: Ticket.CommentEvent) = with(commentEvent) {
        CommentEvent(
            id = id,
            value = value,
            author = author?.let { UserMapper.map(it) },
            via = via?.let { ViaMapper.map(it) },
            imageAttachments = imageAttachments.map { it.map() },
            nonImageAttachments = nonImageAttachments.map { it.map() },
        )
    }

    /**
     * Copies the four attachment fields unchanged; every attachment stays in the list it came from
     * and is not reclassified.
     */
    private fun Ticket.CommentAttachment.map(): CommentAttachment {
        return CommentAttachment(
            contentType = this.contentType,
            contentUrl = this.contentUrl,
            thumbnailUrl = this.thumbnailUrl,
            filename = this.filename,
        )
    }
}
