/*
 * Approves fetching a live conversation for every ticket, returning true without reading either
 * the ticket or the account parameters.
 */
package com.zendesk.repository.internal.conversation

import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketParams

internal class LiveConversationOmnichannelImpl : LiveConversationApi {
    override fun shouldFetchLiveConversation(
        ticketParams: TicketParams,
        accountParams: AccountParams,
    ): Boolean = true
}
