/*
 * Narrows a stream of details states to each state's attachment download request, which may be
 * null. Every collection wraps the downstream collector in AttachmentDownloadRequestMapCollector
 * and collects upstream through it.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentDownloadRequestFlow(private val upstream: Flow<SideConversationDetailsInternalState>) :
    Flow<SideConversationDetailsInternalState.AttachmentDownloadRequest?> {
    override suspend fun collect(collector: FlowCollector<SideConversationDetailsInternalState.AttachmentDownloadRequest?>) =
        upstream.collect(AttachmentDownloadRequestMapCollector(collector))
}
