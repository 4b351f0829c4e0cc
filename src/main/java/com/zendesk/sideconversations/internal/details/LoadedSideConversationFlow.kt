/*
 * Presents a flow of details states as a flow of side conversations.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadedSideConversationFlow(
    private val source: Flow<SideConversationDetailsInternalState>
) : Flow<SideConversation> {
    override suspend fun collect(collector: FlowCollector<SideConversation>) {
        // Each collect call collects the source again through a new
        // LoadedSideConversationCollector, so the flow stays cold and shares no state between
        // collectors.
        source.collect(LoadedSideConversationCollector(collector))
    }
}
