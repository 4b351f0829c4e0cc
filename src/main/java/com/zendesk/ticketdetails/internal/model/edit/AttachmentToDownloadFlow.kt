/*
 * Flow of pending attachment download requests: collecting it collects the ticket state source and
 * emits each state's request in order, nulls included.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentToDownloadFlow(
    private val source: Flow<TicketInternalState>
) : Flow<TicketInternalState.AttachmentToDownloadRequest?> {

    override suspend fun collect(collector: FlowCollector<TicketInternalState.AttachmentToDownloadRequest?>) {
        source.collect(AttachmentToDownloadCollector(collector))
    }
}
