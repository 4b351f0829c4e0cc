/*
 * Closed set of message content kinds (audio, file, image and text), each a data class carrying an
 * EventId, so `when` over them stays exhaustive.
 */
package com.zendesk.conversationsfactory.internal.model

import com.zendesk.conversations.model.ImageDimensions
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MessageId
import java.time.Instant

internal sealed class InternalMessageContent {
    /**
     * Audio points to its recording through a second EventId rather than an attachment resource.
     */
    data class Audio(val eventId: EventId, val recordingId: EventId) : InternalMessageContent()
    /**
     * File keeps a raw content type string and malware metadata alongside its attachment id, name,
     * size and location.
     */
    data class File(
        val eventId: EventId,
        val name: AttachmentFilename,
        val size: AttachmentSize,
        val url: AttachmentResource,
        val contentType: String,
        val id: AttachmentId,
        val malwareMetadata: MalwareMetadata
    ) : InternalMessageContent()

    data class Image(
        val eventId: EventId,
        val contentUrl: AttachmentResource,
        val dimensions: ImageDimensions?,
        val id: AttachmentId
    ) : InternalMessageContent()

    data class Text(
        val text: SpannedText,
        val eventId: EventId,
        val messageId: MessageId?,
        val timestamp: Instant
    ) : InternalMessageContent()
}
