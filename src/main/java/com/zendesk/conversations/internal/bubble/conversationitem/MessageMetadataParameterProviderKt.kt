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
 * is the fifth entry. The first three add a quoted message and then reactions, one step at a time.
 */
internal val basePreviewData: List<MessageMetadata> = with(Previews.messageMetadata) {
    // The same instance is reused, so the four-attachment entry holds four attachments that all
    // share id "a".
    val singleAttachment = AttachmentState(
        id = AttachmentId("a"),
        displayType = AttachmentDisplayType.File,
        type = AttachmentType.DOC,
        filename = AttachmentFilename("Cats.txt"),
        fileSize = FormattedFileSize(fileSize = "8 KB"),
        resource = AttachmentResource("https://example.com"),
        malwareScanResult = MalwareScanResult.MalwareNotFound,
    )
    // The status entries change only status. The last entry also clears editedAt and sets an
    // incoming relative position that is not last in its group.
    listOf(
        copy(
            attachments = listOf(singleAttachment),
            quotedMessage = null,
            reactions = null,
        ),
        copy(
            attachments = listOf(singleAttachment),
            reactions = null,
        ),
        copy(
            attachments = listOf(singleAttachment),
        ),
        copy(
            attachments = listOf(singleAttachment, singleAttachment, singleAttachment, singleAttachment),
        ),
        this,
        copy(
            isRead = false,
            parentId = null,
        ),
        copy(
            threadId = null,
            parentId = null,
        ),
        copy(type = MessageType.Incoming.EndUser),
        copy(status = MessageStatus.SEND_SUCCESS),
        copy(status = MessageStatus.DELIVERY_SUCCESS),
        copy(status = MessageStatus.SEND_FAILURE),
        copy(status = MessageStatus.DELIVERY_FAILURE),
        copy(
            editedAt = null,
            isLastInGroup = false,
            relativePosition = MessageRelativePosition(
                isIncoming = true,
                fromLastAuthor = true,
                fromNextAuthor = true,
            ),
            status = MessageStatus.SEND_SUCCESS,
        ),
    )
}
