/*
 * Groups one attachment's id, type, resource, filename and malware flag into a data class that
 * compares by these values.
 */
package com.zendesk.conversations.model

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource

data class BottomSheetAttachment(
    val id: AttachmentId,
    val type: AttachmentType,
    val resource: AttachmentResource,
    val filename: AttachmentFilename,
    val malwareDetected: Boolean
)
