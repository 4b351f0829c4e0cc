/*
 * Immutable record of one chat attachment: typed id, resource, filename and size wrappers plus a
 * plain upload token and content type.
 */
package com.zendesk.repository.model.conversation

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize

data class ChatAttachment(
    val id: AttachmentId,
    val resource: AttachmentResource,
    val uploadToken: String,
    val fileName: AttachmentFilename,
    val contentType: String,
    val size: AttachmentSize
)
