/*
 * Bundles in one immutable value what is known about a single attachment: its id, display and
 * content type, name, an already formatted size, its resource and its malware scan result.
 */
package com.zendesk.conversations.model

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.MalwareScanResult

data class AttachmentState(
    val attachmentId: AttachmentId,
    val displayType: AttachmentDisplayType,
    val attachmentType: AttachmentType,
    val name: AttachmentFilename,
    val size: FormattedFileSize,
    val resource: AttachmentResource,
    val malwareScanResult: MalwareScanResult,
)
