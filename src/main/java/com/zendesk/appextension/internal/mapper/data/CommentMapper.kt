/*
 * Converts a public ticket Comment into the internal Comment. It copies text, type and the
 * rich-text flag, and rebuilds each attachment inline from the same four fields that
 * CommentEventMapper copies.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Comment
import com.zendesk.appextension.internal.model.data.CommentAttachment
import com.zendesk.appextension.model.Ticket

internal object CommentMapper {
    fun map(comment: Ticket.Comment) = with(comment) {
        Comment(
            attachments = attachments.map {
                CommentAttachment(
                    contentType = it.contentType,
                    contentUrl = it.contentUrl,
                    thumbnailUrl = it.thumbnailUrl,
                    filename = it.filename,
                )
            },
            text = text,
            type = type,
            useRichText = useRichText,
        )
    }
}
