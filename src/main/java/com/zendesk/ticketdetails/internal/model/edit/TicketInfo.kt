/*
 * Edit is the only variant, holding optional subject and description, a Via and an update time;
 * EMPTY is null.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Via
import java.time.Instant

internal sealed class TicketInfo {
    data class Edit(
        val subject: String?,
        val description: String?,
        val via: Via,
        val updatedAt: Instant,
    ) : TicketInfo()

    companion object {
        val EMPTY: TicketInfo? = null
    }
}
