/*
 * Projects upstream details states onto their parent ticket ids by collecting upstream through a
 * TicketIdCollector that wraps each new downstream collector.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.TicketId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TicketIdFlow(private val upstream: Flow<SideConversationDetailsInternalState>) :
    Flow<TicketId> {
    override suspend fun collect(collector: FlowCollector<TicketId>) =
        upstream.collect(TicketIdCollector(collector))
}
