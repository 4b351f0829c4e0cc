/*
 * Adapts a collector of side conversations so that it can receive details states, passing on only
 * the last successfully loaded side conversation that each state carries.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadedSideConversationCollector(
    private val downstream: FlowCollector<SideConversation>
) : FlowCollector<SideConversationDetailsInternalState> {
    override suspend fun emit(value: SideConversationDetailsInternalState) {
        // States without successfully loaded data are skipped.
        val lastSuccessfulLoadData = value.sideConversation.lastSuccessfulLoadData
        if (lastSuccessfulLoadData != null) {
            // The downstream emit runs inside the upstream emit call, so a slow downstream
            // collector suspends the source's producer.
            downstream.emit(lastSuccessfulLoadData)
        }
    }
}
