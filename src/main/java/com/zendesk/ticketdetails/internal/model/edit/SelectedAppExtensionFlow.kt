package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppExtension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow which maps each ticket state to its selected app extension
 */
internal class SelectedAppExtensionFlow(
    private val flow: Flow<TicketInternalState>
) : Flow<AppExtension?> {
    /**
     * Each collect starts a new upstream collection and emits one selected extension, possibly
     * null, per state.
     */
    override suspend fun collect(collector: FlowCollector<AppExtension?>) {
        flow.collect(SelectedAppExtensionCollector(collector))
    }
}
