/*
 * Maps the pending download request in the ticket state to an AttachmentDownloadingState carrying
 * the file name, or to null when nothing is being downloaded.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.AttachmentToDownloadRequest
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.AttachmentToDownloadRequest.Download
import javax.inject.Inject

internal class AttachmentDownloaderStateFactory @Inject constructor() {
    /**
     * Because this when is used as an expression with no else branch, adding a new request type
     * causes a compile error here.
     */
    fun create(internalState: TicketInternalState) =
        when (val it = internalState.attachmentToDownload) {
            is Download -> AttachmentDownloadingState(attachmentName = it.attachment.filename)
            AttachmentToDownloadRequest.None -> null
        }
}
