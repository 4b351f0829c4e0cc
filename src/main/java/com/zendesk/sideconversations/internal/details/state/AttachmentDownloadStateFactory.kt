/*
 * Turns an attachment download request into the download state that is shown. A Download request
 * becomes Loading with the attachment's filename, and a None request becomes None.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.AttachmentDownloadRequest
import javax.inject.Inject

internal class AttachmentDownloadStateFactory @Inject constructor() {
    fun create(downloadRequest: AttachmentDownloadRequest): AttachmentDownloadState =
        when (downloadRequest) {
            is AttachmentDownloadRequest.Download -> AttachmentDownloadState.Loading(downloadRequest.attachment.filename)
            AttachmentDownloadRequest.None -> AttachmentDownloadState.None
        }
}
