/*
 * Forwards the side conversation id from each details state and drops states that have none, so
 * downstream never receives null.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import kotlinx.coroutines.flow.FlowCollector

// Emits the side conversation id only when the state has one.
internal class SideConversationIdCollector(private val collector: FlowCollector<SideConversationId>) :
    FlowCollector<SideConversationDetailsInternalState> {
    override suspend fun emit(value: SideConversationDetailsInternalState) {
        // A state whose id matches the previous state's id is still forwarded again, because
        // nothing here filters out repeats.
        value.sideConversationId?.let { collector.emit(it) }
    }
}
