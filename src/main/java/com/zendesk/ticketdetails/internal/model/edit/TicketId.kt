/*
 * Wraps a Long ticket id in its own value type.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class TicketId(
    val ticketId: Long
)
