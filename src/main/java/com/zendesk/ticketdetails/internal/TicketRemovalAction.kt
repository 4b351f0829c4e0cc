/*
 * The two ways a ticket can be removed: deletion or spam.
 */
package com.zendesk.ticketdetails.internal

internal enum class TicketRemovalAction {
    DELETE, MARK_AS_SPAM
}
