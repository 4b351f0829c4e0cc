/*
 * Passes a possibly null attachment download request to the view model and returns its possibly
 * null download result unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.attachment.DownloadAttachmentResult

internal class AttachmentDownloadRequestHandler(private val model: EditTicketViewModel) {

    suspend operator fun invoke(request: TicketInternalState.AttachmentToDownloadRequest?): DownloadAttachmentResult? {
        return model.handleAttachmentDownloadRequest(request)
    }
}
