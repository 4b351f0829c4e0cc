/*
 * Lists six ticket status categories; ordinals run from NEW at 0 to CLOSED at 5.
 */
package com.zendesk.repository.cache.model

enum class TicketStatusCategory {
    NEW,
    OPEN,
    PENDING,
    HOLD,
    SOLVED,
    CLOSED
}
