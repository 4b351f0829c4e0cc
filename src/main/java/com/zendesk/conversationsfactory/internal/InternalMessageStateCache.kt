/*
 * Memoizes lists of internal message states in two synchronized maps, one keyed by ticket
 * conversation and one by side conversation event. Each getOrPut returns the stored list, or runs
 * defaultValue, stores its result and returns it.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.TicketConversation
import java.util.Collections
import javax.inject.Inject

internal class InternalMessageStateCache @Inject constructor(){

    /**
     * Keys match by equals and hashCode, so a conversation differing in any compared field gets
     * its own entry; this class never removes entries.
     */
    val ticketConversationCache: MutableMap<TicketConversation, List<InternalMessageState>> =
        Collections.synchronizedMap(mutableMapOf())

    val sideConversationCache: MutableMap<SideConversation.SideConversationEvent, List<InternalMessageState>> =
        Collections.synchronizedMap(mutableMapOf())

    fun getOrPut(
        ticketConversation: TicketConversation,
        defaultValue: () -> List<InternalMessageState>
    ): List<InternalMessageState> {
        return ticketConversationCache.getOrPut(ticketConversation, defaultValue)
    }

    fun getOrPut(
        event: SideConversation.SideConversationEvent,
        defaultValue: () -> List<InternalMessageState>
    ): List<InternalMessageState> {
        return sideConversationCache.getOrPut(event, defaultValue)
    }

}
