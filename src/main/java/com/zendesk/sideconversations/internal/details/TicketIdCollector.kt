/*
 * Forwards each details state's parent ticket id to the wrapped collector, once per state, and
 * does not filter out repeated ids.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.TicketId
import kotlinx.coroutines.flow.FlowCollector

internal class TicketIdCollector(private val collector: FlowCollector<TicketId>) :
    FlowCollector<SideConversationDetailsInternalState> {
    override suspend fun emit(value: SideConversationDetailsInternalState) =
        collector.emit(value.parentTicketId)
}
