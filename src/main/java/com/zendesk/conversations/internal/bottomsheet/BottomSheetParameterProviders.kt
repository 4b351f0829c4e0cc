/*
 * Supplies sample values to Compose previews of the bottom sheet: attachments, delivery info rows
 * and message details. A private helper builds attachments from a few strings. The same two sample
 * attachments appear both in the attachment provider and inside the first message details value.
 */
package com.zendesk.conversations.internal.bottomsheet

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.BottomSheetAttachment
import com.zendesk.conversations.model.BottomSheetMessageContents
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversations.model.MessageDeliveryInfoState
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource

/**
 * Wraps each string in its typed id, resource and filename classes. The resource is a placeholder
 * address ending in the file name, and malware is passed through as the last argument.
 */
private fun sampleAttachment(id: String, type: AttachmentType, name: String, malware: Boolean) = BottomSheetAttachment(
    AttachmentId(id), type, AttachmentResource("https://preview.invalid/$name"), AttachmentFilename(name), malware
)

private val sampleAttachments = listOf(
    sampleAttachment("1", AttachmentType.PDF, "report.pdf", false),
    sampleAttachment("2", AttachmentType.PDF, "invoice.pdf", true),
)

/** Preview values: a plain attachment and one with malware. */
class AttachmentStateParameterProvider : CollectionPreviewParameterProvider<BottomSheetAttachment>(sampleAttachments)

/** Preview values: each delivery info type with sample text, then each known sending status. */
class MessageDeliveryInfoParameterProvider : CollectionPreviewParameterProvider<MessageDeliveryInfoState>(
    MessageDeliveryInfoState.Type.values().map {
        // One entry per delivery info type, all with the same text, so the number of entries
        // follows the enum.
        MessageDeliveryInfoState(it, MessageDeliveryInfoState.Value.Text("Sample value"))
    } + MessageStatus.values().filter { it != MessageStatus.UNKNOWN }.map {
        // Then one sending status entry per MessageStatus except UNKNOWN. With N types and M
        // statuses, the list holds N + M - 1 values.
        MessageDeliveryInfoState(MessageDeliveryInfoState.Type.SENDING_STATUS, MessageDeliveryInfoState.Value.SendingStatus(it))
    }
)

/** Preview values: a message with text and attachments, and one without contents. */
class MessageDetailsParameterProvider : CollectionPreviewParameterProvider<BottomSheetState.MessageDetailsPreview>(
    listOf(
        BottomSheetState.MessageDetailsPreview(
            AvatarData.Default("Sample User"),
            "Sample User",
            listOf(MessageDeliveryInfoState(MessageDeliveryInfoState.Type.FROM, MessageDeliveryInfoState.Value.Text("sample.user@mail.example"))),
            BottomSheetMessageContents(SpannedText("Sample message"), sampleAttachments),
        ),
        BottomSheetState.MessageDetailsPreview(null, null, emptyList(), null),
    )
)
