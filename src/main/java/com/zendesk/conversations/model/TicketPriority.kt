/*
 * Enumerates four ticket priorities, declared from URGENT down to LOW, so ordinals follow.
 */
package com.zendesk.conversations.model

enum class TicketPriority {
    URGENT,
    HIGH,
    NORMAL,
    LOW
}
