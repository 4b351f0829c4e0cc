/*
 * Maps each ticket state to its attachmentToDownload field, forwarding nulls too, so downstream
 * gets exactly one value per state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentToDownloadCollector(
    private val collector: FlowCollector<TicketInternalState.AttachmentToDownloadRequest?>
) : FlowCollector<TicketInternalState> {
    override suspend fun emit(value: TicketInternalState) {
        collector.emit(value.attachmentToDownload)
    }
}
