/*
 * Converts each details state it receives into a UI state with the factory and emits that UI state
 * downstream, one output for every input.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsUiStateFactory
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState
import kotlinx.coroutines.flow.FlowCollector

internal class SideConversationUiStateCollector(
    private val downstream: FlowCollector<SideConversationUiState>,
    private val factory: SideConversationDetailsUiStateFactory
) : FlowCollector<SideConversationDetailsInternalState> {
    override suspend fun emit(value: SideConversationDetailsInternalState) {
        // Nothing is filtered here, so states without loaded data also produce a UI state.
        downstream.emit(factory.create(value))
    }
}
