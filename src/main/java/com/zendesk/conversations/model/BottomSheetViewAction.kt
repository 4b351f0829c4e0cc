/*
 * Lists the actions a bottom sheet can emit, as a sealed interface so a `when` over them can cover
 * every case. Object cases carry no data, while the data classes carry the identifier or target of
 * the clicked item.
 */
package com.zendesk.conversations.model

import com.zendesk.support.messagemodel.AttachmentId
import java.net.URI

sealed interface BottomSheetViewAction {

    object AddAttachment : BottomSheetViewAction

    object AddImageFromGallery : BottomSheetViewAction

    object CloseAttachmentPickerModal : BottomSheetViewAction

    object CloseMessageDetails : BottomSheetViewAction

    object CloseMalwareWarning : BottomSheetViewAction

    data class DownloadMalware(val id: AttachmentId) : BottomSheetViewAction

    data class ResourceClicked(val uri: URI) : BottomSheetViewAction

    data class MentionedUserClicked(val userId: Long) : BottomSheetViewAction

    /**
     * Unlike ResourceClicked, the phone target stays a plain String rather than a parsed URI.
     */
    data class PhoneNumberClicked(val uri: String) : BottomSheetViewAction

    data class TicketLinkClicked(val ticketId: Long) : BottomSheetViewAction

    data class AttachmentClicked(val id: AttachmentId) : BottomSheetViewAction

    /**
     * Carries the new access value as well as the attachment, unlike DownloadMalware, which names
     * only the attachment.
     */
    data class UpdateMalwareAccess(val attachmentId: AttachmentId, val accessOverride: Boolean) :
        BottomSheetViewAction

}
