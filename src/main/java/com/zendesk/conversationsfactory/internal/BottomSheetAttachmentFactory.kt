/*
 * Builds the attachment model shown in a bottom sheet, resolving the type from the MIME type and
 * reducing the malware scan result to a single flag.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.BottomSheetAttachment
import com.zendesk.conversationsfactory.AttachmentTypeResolver
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class BottomSheetAttachmentFactory @Inject constructor(
    private val attachmentTypeResolver: AttachmentTypeResolver
) {

    fun create(attachment: MessageAttachment): BottomSheetAttachment {
        return BottomSheetAttachment(
            id = attachment.id,
            type = attachmentTypeResolver.fromMimeType(attachment.contentType),
            resource = attachment.contentResource,
            filename = attachment.filename,
            malwareDetected = attachment.isMalwareDetected()
        )
    }
}

/**
 * Only a MalwareFound result sets the flag; any other scan result yields false.
 */
private fun MessageAttachment.isMalwareDetected() = malwareMetadata.scanResult == MalwareScanResult.MalwareFound
