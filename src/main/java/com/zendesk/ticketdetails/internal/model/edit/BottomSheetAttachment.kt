/*
 * Describes one attachment listed in a bottom sheet, with its id, type, URL and filename, and
 * whether malware was detected in it.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.AttachmentType
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentUrl

internal data class BottomSheetAttachment(
    val id: AttachmentId,
    val type: AttachmentType,
    val url: AttachmentUrl,
    val filename: AttachmentFilename,
    val malwareDetected: Boolean
)
