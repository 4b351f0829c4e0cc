package com.zendesk.conversations.internal.bubble.conversationitem

import com.zendesk.conversations.Previews
import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.MalwareScanResult

/**
 * Each entry is a copy of Previews.messageMetadata with a few fields changed. The unchanged base
 * is the fifth entry. The first three add a header and then the text, one step at a time.
 */
internal val basePreviewData: List<MessageMetadata> = with(Previews.messageMetadata) {
    // The same instance is reused, so the four-attachment entry holds four attachments that all
    // share id "a".
    val singleAttachment = AttachmentState(
        attachmentId = AttachmentId("a"),
        displayType = AttachmentDisplayType.File,
        attachmentType = AttachmentType.DOC,
        name = AttachmentFilename("Cats.txt"),
        size = FormattedFileSize(fileSize = "8 KB"),
        resource = AttachmentResource("https://example.com"),
        malwareScanResult = MalwareScanResult.MalwareNotFound,
    )
    // The status entries change only the status. The last entry also clears the footer and sets a
    // relative position that is not last in its group.
    listOf(
        copy(
            attachments = listOf(singleAttachment),
            header = null,
            text = null,
        ),
        copy(
            attachments = listOf(singleAttachment),
            text = null,
        ),
        copy(
            attachments = listOf(singleAttachment),
        ),
        copy(
            attachments = listOf(singleAttachment, singleAttachment, singleAttachment, singleAttachment),
        ),
        this,
        copy(
            public = false,
            footer = null,
        ),
        copy(
            fullWidthHeaderState = null,
            header = null,
        ),
        copy(type = MessageType.Incoming.EndUser),
        copy(messageStatus = MessageStatus.SEND_SUCCESS),
        copy(messageStatus = MessageStatus.DELIVERY_SUCCESS),
        copy(messageStatus = MessageStatus.SEND_FAILURE),
        copy(messageStatus = MessageStatus.DELIVERY_FAILURE),
        copy(
            footer = null,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = false,
            ),
            messageStatus = MessageStatus.SEND_SUCCESS,
        ),
    )
}
