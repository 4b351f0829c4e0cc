/*
 * Maps each incoming details state to its attachment download request and forwards it to the
 * wrapped collector, once per state. A null request is forwarded too.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentDownloadRequestMapCollector(private val collector: FlowCollector<SideConversationDetailsInternalState.AttachmentDownloadRequest?>) :
    FlowCollector<SideConversationDetailsInternalState> {
    override suspend fun emit(value: SideConversationDetailsInternalState) =
        collector.emit(value.attachmentDownloadRequest)
}
