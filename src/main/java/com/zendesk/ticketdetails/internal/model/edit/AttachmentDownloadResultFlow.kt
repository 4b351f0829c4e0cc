/*
 * Turns download results into Unit ticks. Nothing runs until collected, and each collection wraps
 * the downstream collector so every result reaches the view model before its tick.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachmentDownloadResultFlow internal constructor(
    private val source: Flow<DownloadAttachmentResult?>,
    private val model: EditTicketViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(AttachmentDownloadResultCollector(collector, model))
    }
}
