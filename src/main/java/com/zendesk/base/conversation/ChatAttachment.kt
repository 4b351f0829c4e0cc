/*
 * Bundles an attachment's identity, resource, upload token and file metadata for
 * ConversationApi.sendAttachment; as a data class it compares by value.
 */
package com.zendesk.base.conversation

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
    val size: AttachmentSize,
)
