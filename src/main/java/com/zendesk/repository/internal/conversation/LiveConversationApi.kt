/*
 * Declares a single decision: given ticket and account parameters, whether a live conversation
 * should be fetched for that ticket.
 */
package com.zendesk.repository.internal.conversation

import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketParams

internal interface LiveConversationApi {
    fun shouldFetchLiveConversation(
        ticketParams: TicketParams,
        accountParams: AccountParams,
    ): Boolean
}
