/*
 * Turns a submitted comment into local conversation drafts: one text draft for the comment body,
 * then one image or file draft for each uploaded attachment. Every draft carries the same message
 * event id, and the MimeTypeResolver sorts attachments by content type.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.support.messagemodel.EventId
import com.zendesk.ticketdetails.internal.model.attachements.MimeTypeResolver
import com.zendesk.ticketdetails.internal.model.edit.Comment
import java.time.Instant
import javax.inject.Inject

internal class DraftsFactory
    @Inject
    constructor(private val mimeTypeResolver: MimeTypeResolver) {
        // The order is fixed: the text draft comes first, then the attachments in upload order.
        // For example, two uploads holding 1 and 2 attachments give four drafts.
        fun toDrafts(
            comment: Comment,
            messageId: EventId,
        ): List<ConversationDraft> =
            listOf<ConversationDraft>(comment.toMessageDraft(messageId)) + comment.toAttachmentDrafts(messageId)

        // The text draft is public for every channel except InternalNote. Each draft calls
        // Instant.now() on its own, so timestamps within one list can differ slightly.
        private fun Comment.toMessageDraft(id: EventId) =
            ConversationDraft.Text(
                message = responseBody,
                eventId = id,
                public = channel != ResponseChannel.InternalNote,
                timestamp = Instant.now(),
            )

        // Flattens every attachment of every upload, so an empty upload list yields no attachment
        // drafts.
        private fun Comment.toAttachmentDrafts(messageId: EventId) =
            uploads.flatMap { it.attachments.map { attachment -> attachment.toDraft(messageId) } }

        private fun AttachmentContent.Attachment.toDraft(messageId: EventId) =
            if (mimeTypeResolver.isImageMimeType(contentType)) {
                toImageDraft(messageId)
            } else {
                toFileDraft(messageId)
            }

        private fun AttachmentContent.Attachment.toImageDraft(messageId: EventId) =
            ConversationDraft.Image(
                contentResource = resource,
                id = remoteId,
                eventId = messageId,
                timestamp = Instant.now(),
            )

        private fun AttachmentContent.Attachment.toFileDraft(messageId: EventId) =
            ConversationDraft.File(
                name = fileName,
                size = size,
                resource = resource,
                contentType = contentType,
                id = remoteId,
                eventId = messageId,
                timestamp = Instant.now(),
            )
    }
