/*
 * Enumerates six ticket status categories, declared from NEW through to CLOSED.
 */
package com.zendesk.conversations.model

enum class TicketStatusCategory {
    NEW,
    OPEN,
    PENDING,
    HOLD,
    SOLVED,
    CLOSED
}
