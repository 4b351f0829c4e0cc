/*
 * Allows fetching a live conversation only when the ticket's status category is not CLOSED, its
 * channel is a social messaging channel and the account can use chat. The && chain stops at the
 * first check that fails.
 */
package com.zendesk.repository.internal.conversation

import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketParams
import com.zendesk.repository.model.ticket.canUseChat

internal class LiveConversationChatImpl : LiveConversationApi {
    override fun shouldFetchLiveConversation(
        ticketParams: TicketParams,
        accountParams: AccountParams,
    ): Boolean =
        ticketParams.statusCategory != TicketStatusCategory.CLOSED &&
            ticketParams.channel.isSocialMessagingChannel() &&
            accountParams.canUseChat()
}
