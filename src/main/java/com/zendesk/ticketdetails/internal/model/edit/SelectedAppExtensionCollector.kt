/*
 * Passes each ticket state's selected app extension to the wrapped collector, mapping
 * TicketInternalState values to AppExtension? values.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppExtension
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedAppExtensionCollector(
    private val collector: FlowCollector<AppExtension?>
) : FlowCollector<TicketInternalState> {

    override suspend fun emit(value: TicketInternalState) {
        // Null is forwarded too, and repeated values are emitted again.
        collector.emit(value.selectedAppExtension)
    }
}
