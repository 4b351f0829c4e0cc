/*
 * Builds a cold flow of UI states from a flow of details states. Each collect call starts a new
 * collection of the source through a fresh SideConversationUiStateCollector, and every collection
 * maps states with the same factory.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsUiStateFactory
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SideConversationUiStateFlow(
    private val source: Flow<SideConversationDetailsInternalState>,
    private val factory: SideConversationDetailsUiStateFactory
) : Flow<SideConversationUiState> {

    override suspend fun collect(
        collector: FlowCollector<SideConversationUiState>
    ) {
        // Mapping runs in the collecting coroutine with no buffering, so each UI state is emitted
        // before the source can produce its next state.
        source.collect(
            SideConversationUiStateCollector(
                downstream = collector,
                factory = factory
            )
        )
    }
}
