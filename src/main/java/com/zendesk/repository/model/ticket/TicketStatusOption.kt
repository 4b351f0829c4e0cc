/*
 * Pairs a TicketStatusCategory with its display name; the internal constructor limits creation to
 * this module.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketStatusCategory

data class TicketStatusOption internal constructor(
    val ticketStatusCategory: TicketStatusCategory,

    /**
     * Name shown for [ticketStatusCategory]
     */
    val name: String
)
