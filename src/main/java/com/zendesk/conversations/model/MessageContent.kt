/*
 * Describes a single message's content as exactly one of four kinds: text, image, audio or file.
 * Because the type is sealed, a when over it can be exhaustive.
 */
package com.zendesk.conversations.model

import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.EventId
import java.time.Instant

sealed class MessageContent {

    data class Text(
        val eventId: EventId,
        val text: SpannedText,
        val hasAttachments: Boolean,
        val timestamp: Instant,
    ) : MessageContent()

    /**
     * imageDimensions is nullable, so an image can exist without known dimensions.
     */
    data class Image(
        val attachmentId: AttachmentId,
        val contentResource: AttachmentResource,
        val imageDimensions: ImageDimensions?,
    ) : MessageContent()

    /**
     * Audio and File each wrap only a state object, unlike Text and Image.
     */
    data class Audio(
        val state: AudioState,
    ) : MessageContent()

    data class File(
        val state: AttachmentState,
    ) : MessageContent()
}
