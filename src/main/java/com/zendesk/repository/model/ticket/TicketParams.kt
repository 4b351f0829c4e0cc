/*
 * Holds a ticket's id, channel, status category, requester id and current-user assignment flag.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketStatusCategory

data class TicketParams(
    val ticketId: Long,
    val channel: ViaChannel,
    val statusCategory: TicketStatusCategory,
    val requesterId: Long,
    val assignedToCurrentUser: Boolean
)
