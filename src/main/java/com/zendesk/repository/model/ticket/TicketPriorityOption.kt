/*
 * Pairs a TicketPriority with the display name shown for it.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketPriority

data class TicketPriorityOption(
    val ticketPriority: TicketPriority,

    /**
     * Name shown for [ticketPriority]
     */
    val name: String
)
