/*
 * Lists the two ways a ticket can be removed: deletion or marking as spam.
 */
package com.zendesk.ticketdetails

enum class TicketRemovalAction {
    DELETE,
    MARK_AS_SPAM
}
