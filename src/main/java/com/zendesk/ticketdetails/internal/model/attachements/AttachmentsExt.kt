/*
 * Maps repository attachments and macro attachments onto the shared AttachmentContent.Attachment
 * model.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.macro.MacroAttachment
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import java.net.URI

/**
 * A missing content type becomes an empty string. Only the first thumbnail is kept, and the
 * thumbnail is null when the list is empty.
 */
fun Attachment.toInternalModel() = AttachmentContent.Attachment(
    remoteId = id,
    resource = contentResource,
    thumbnail = thumbnails.firstOrNull()?.let { AttachmentResource(it.contentResource) },
    contentType = contentType ?: "",
    size = size,
    fileName = fileName,
)
/**
 * The numeric id is turned into text. contentResource is parsed with URI, which throws
 * URISyntaxException on a malformed string.
 */
fun MacroAttachment.toInternalModel() = AttachmentContent.Attachment(
    remoteId = AttachmentId(id.toString()),
    resource = AttachmentResource.Url(URI(contentResource)),
    thumbnail = thumbnailResource?.let { AttachmentResource(it) },
    contentType = contentType ?: "",
    size = AttachmentSize(size),
    fileName = AttachmentFilename(fileName),
)
