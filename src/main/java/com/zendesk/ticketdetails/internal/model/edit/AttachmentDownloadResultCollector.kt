/*
 * Collects download results for the view model: each result, null included, goes to
 * handleAttachmentDownloadResult first, and only after that returns is a Unit signal emitted
 * downstream.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import kotlinx.coroutines.flow.FlowCollector

class AttachmentDownloadResultCollector internal constructor(
    private val collector: FlowCollector<Unit>,
    private val model: EditTicketViewModel
) : FlowCollector<DownloadAttachmentResult?> {

    override suspend fun emit(value: DownloadAttachmentResult?) {
        model.handleAttachmentDownloadResult(value)
        collector.emit(Unit)
    }
}
