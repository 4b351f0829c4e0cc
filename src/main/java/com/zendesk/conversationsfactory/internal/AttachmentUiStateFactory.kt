/*
 * Builds the UI state for a message attachment: the MIME type is resolved to an AttachmentType,
 * which then maps to a file, image or audio display category, while the byte size is formatted for
 * display.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversationsfactory.AttachmentTypeResolver
import com.zendesk.conversationsfactory.FileSizeFormatter
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class AttachmentUiStateFactory @Inject constructor(
    private val attachmentTypeResolver: AttachmentTypeResolver,
    private val fileSizeFormatter: FileSizeFormatter
) {

    fun toAttachmentState(attachment: MessageAttachment): AttachmentState {
        val type = attachmentTypeResolver.fromMimeType(attachment.contentType)
        // The arguments are positional, so their order must match the AttachmentState constructor;
        // the malware scan result is passed through unchanged.
        return AttachmentState(
            attachment.id,
            type.toDisplayType(),
            type,
            attachment.filename,
            fileSizeFormatter.format(attachment.size.size),
            attachment.contentResource,
            attachment.malwareMetadata.scanResult
        )
    }
}

/**
 * The when has no else branch, so a new AttachmentType fails to compile until it is placed in a
 * category.
 */
internal fun AttachmentType.toDisplayType() = when(this) {
    AttachmentType.MP4,
    AttachmentType.DOC,
    AttachmentType.DOCX,
    AttachmentType.NUMBERS,
    AttachmentType.PAGES,
    AttachmentType.PDF,
    AttachmentType.KEYNOTE,
    AttachmentType.XLS,
    AttachmentType.XLSX,
    AttachmentType.PPT,
    AttachmentType.PPTX,
    AttachmentType.OTHER -> AttachmentDisplayType.File
    AttachmentType.JPG,
    AttachmentType.PNG -> AttachmentDisplayType.Image
    AttachmentType.OGG -> AttachmentDisplayType.Audio
}
