/*
 * Exposes the non-null side conversation ids carried by upstream details states. Each collection
 * wraps the downstream collector in SideConversationIdCollector and subscribes to upstream anew.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SideConversationIdFlow(private val upstream: Flow<SideConversationDetailsInternalState>) :
    Flow<SideConversationId> {
    override suspend fun collect(collector: FlowCollector<SideConversationId>) =
        upstream.collect(SideConversationIdCollector(collector))
}
