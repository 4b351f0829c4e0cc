/*
 * Maps a message attachment to the action used to open it, based on the attachment type resolved
 * from its MIME type.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.OpenAttachmentAction
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class OpenAttachmentActionResolver @Inject constructor(
    private val attachmentTypeResolver: AttachmentTypeResolver
) {

    fun resolve(attachment: MessageAttachment): OpenAttachmentAction {
        // This when has no else branch, so any new AttachmentType value needs an action here
        // before the code compiles.
        return when (attachmentTypeResolver.fromMimeType(attachment.contentType)) {
            AttachmentType.PDF,
            AttachmentType.DOC,
            AttachmentType.DOCX,
            AttachmentType.KEYNOTE,
            AttachmentType.XLS,
            AttachmentType.XLSX,
            AttachmentType.PPT,
            AttachmentType.PPTX,
            AttachmentType.NUMBERS,
            AttachmentType.PAGES,
            AttachmentType.MP4,
            AttachmentType.OGG,
            AttachmentType.OTHER -> OpenAttachmentAction.Download
            // Only PNG and JPG get OpenImage; every other type, including OTHER, is downloaded.
            AttachmentType.PNG, AttachmentType.JPG -> OpenAttachmentAction.OpenImage
        }
    }
}
