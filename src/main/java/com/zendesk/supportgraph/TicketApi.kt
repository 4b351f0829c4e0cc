/*
 * Fetches up to eventCount conversation events of a ticket, starting from cursor when one is
 * given.
 */
package com.zendesk.supportgraph

import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult

interface TicketApi {
    suspend fun queryTicketWithConversationEvents(ticketId: Long, eventCount: Int, cursor: String?): TicketWithConversationEventsResult
}
