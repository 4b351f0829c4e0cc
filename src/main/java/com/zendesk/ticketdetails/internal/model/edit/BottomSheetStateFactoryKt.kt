/*
 * Converts repository attachments into the bottom sheet's attachment model, deriving the display
 * type from the MIME type and flagging malware.
 */
@file:JvmName("BottomSheetStateFactoryKt")

package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.AttachmentType
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.ticketdetails.internal.model.attachements.fromMimeType

internal fun TicketConversation.Attachment.toBottomSheetAttachment(): BottomSheetAttachment {
    return BottomSheetAttachment(
        id = id,
        type = AttachmentType.fromMimeType(contentType),
        url = contentUrl,
        fileName = filename,
        isMalwareDetected = isMalwareDetected()
    )
}

/**
 * Only MALWARE_FOUND counts as detected; every other scan result yields false.
 */
private fun TicketConversation.Attachment.isMalwareDetected(): Boolean {
    return malwareScanResult == TicketConversation.MalwareScanResult.MALWARE_FOUND
}
