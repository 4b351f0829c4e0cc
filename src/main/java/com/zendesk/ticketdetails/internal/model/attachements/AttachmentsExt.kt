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
 * A missing content type becomes an empty string. Only the first thumbnail is kept.
 */
fun Attachment.toInternalModel() = AttachmentContent.Attachment(
    id = id,
    url = contentResource,
    thumbnailUrl = thumbnails.firstOrNull()?.let { AttachmentResource(it.contentResource) },
    fileType = contentType ?: "",
    size = size,
    fileName = fileName,
)
fun MacroAttachment.toInternalModel() = AttachmentContent.Attachment(
    id = AttachmentId(id.toString()),
    url = AttachmentResource(URI(contentResource)),
    thumbnailUrl = thumbnailResource?.let { AttachmentResource(it) },
    fileType = contentType ?: "",
    size = AttachmentSize(size),
    fileName = AttachmentFilename(fileName),
)
