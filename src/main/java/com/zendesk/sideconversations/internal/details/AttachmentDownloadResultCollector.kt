package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import kotlinx.coroutines.flow.FlowCollector

// Hands each download result to the view model, then emits Unit downstream.
internal class AttachmentDownloadResultCollector(
    private val collector: FlowCollector<Unit>,
    private val model: SideConversationDetailsViewModel,
) : FlowCollector<DownloadAttachmentResult?> {

    override suspend fun emit(value: DownloadAttachmentResult?) {
        // The result is handled before Unit goes downstream, so downstream resumes only
        // afterwards; a null result is handled too.
        model.handleAttachmentDownloadResult(value)
        collector.emit(Unit)
    }

}
