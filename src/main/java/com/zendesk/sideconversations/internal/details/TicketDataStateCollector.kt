/*
 * Writes each ticket data fetch state it receives into the view model's internal state, replacing
 * only the ticketState field.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.sideconversations.model.TicketData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TicketDataStateCollector(private val model: SideConversationDetailsViewModel) : FlowCollector<DataSourceState<TicketData, out FetchingError>> {
    /**
     * update retries the copy on concurrent changes to internalState, so other fields written
     * meanwhile survive.
     */
    override suspend fun emit(value: DataSourceState<TicketData, out FetchingError>) = model.internalState.update {
        it.copy(ticketState = value)
    }
}
