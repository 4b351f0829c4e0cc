/*
 * Pairs a TicketType with a display name, forming one selectable ticket type option.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketType

data class TicketTypeOption(val ticketType: TicketType, val name: String)
