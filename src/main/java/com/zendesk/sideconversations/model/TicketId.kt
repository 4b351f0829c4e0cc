/*
 * Wraps a ticket's numeric Long id, used by the top bar description and toTicketUri.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class TicketId(val ticketId: Long)
