/*
 * Turns a stream of download results into a stream of Unit signals. Each result, including null,
 * is first handed to the view model and is signalled downstream only after that.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentDownloadResultFlow(
    private val upstream: Flow<DownloadAttachmentResult?>,
    private val model: SideConversationDetailsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(AttachmentDownloadResultCollector(collector, model))
}
