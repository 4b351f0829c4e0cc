/*
 * Models a pending message draft as text, an image or a file attachment, each identified by an
 * event id and stamped with an Instant.
 */
package com.zendesk.conversationsdraft.model

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import java.time.Instant

sealed class ConversationDraft {
    /**
     * DraftsStore matches drafts by this id when removing them and when reporting to the idle
     * resource.
     */
    abstract val eventId: EventId

    /**
     * Text draft; the public flag is kept alongside the message as given.
     */
    data class Text(
        val message: String,
        val `public`: Boolean,
        val timestamp: Instant,
        override val eventId: EventId
    ) : ConversationDraft()

    /**
     * Image draft, referencing its content by resource and attachment id.
     */
    data class Image(
        val contentResource: AttachmentResource,
        val id: AttachmentId,
        override val eventId: EventId,
        val timestamp: Instant
    ) : ConversationDraft()

    /**
     * File draft, which carries its name, size and content type along with the resource.
     */
    data class File(
        val name: AttachmentFilename,
        val size: AttachmentSize,
        val resource: AttachmentResource,
        val contentType: String,
        val id: AttachmentId,
        override val eventId: EventId,
        val timestamp: Instant
    ) : ConversationDraft()
}
