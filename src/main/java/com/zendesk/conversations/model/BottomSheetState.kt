/*
 * Models what a bottom sheet shows: an attachment type picker, a message details preview, or a
 * malware warning for one attachment.
 */
package com.zendesk.conversations.model

import com.zendesk.avatar.AvatarData
import com.zendesk.support.messagemodel.AttachmentId

sealed class BottomSheetState {
    object SelectAttachmentType : BottomSheetState()

    /**
     * Avatar, sender name and message may each be null.
     */
    data class MessageDetailsPreview(
        val avatar: AvatarData?,
        val senderName: String?,
        val messageDeliveryInfo: List<MessageDeliveryInfoState>,
        val message: BottomSheetMessageContents?
    ) : BottomSheetState()

    data class MalwareAttachmentWarning(
        val attachmentId: AttachmentId, val accessAllowed: Boolean
    ) : BottomSheetState()
}
