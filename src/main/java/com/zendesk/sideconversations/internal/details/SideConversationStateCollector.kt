/*
 * Writes each side conversation fetch state it receives into the view model's internal state,
 * replacing only the sideConversationState field.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SideConversationStateCollector(private val model: SideConversationDetailsViewModel) : FlowCollector<DataSourceState<SideConversation, out FetchingError>> {
    /**
     * update reapplies the copy if internalState changed in the meantime, so fields that other
     * writers set concurrently are not lost.
     */
    override suspend fun emit(value: DataSourceState<SideConversation, out FetchingError>) = model.internalState.update {
        it.copy(sideConversationState = value)
    }
}
