/*
 * Submits a ticket edit by passing the field updates, the optional comment, the ticket settings
 * and the given update time straight to TicketUpdater. Its result is then converted with
 * toTicketSubmitResult(true).
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.ticketdetails.internal.model.edit.Comment
import java.time.Instant
import javax.inject.Inject

internal class RegularStrategy @Inject constructor(private val ticketUpdater: TicketUpdater) : TicketSubmitterStrategy {
    override suspend fun submit(
        comment: Comment?,
        fieldUpdates: List<FieldUpdate>,
        ticketId: Long,
        updatedAt: Instant,
        ticketSettings: TicketSettings,
    ) =
        ticketUpdater.updateTicket(
            ticketId = ticketId,
            updatedStamp = updatedAt,
            fieldUpdates = fieldUpdates,
            comment = comment,
            ticketSettings = ticketSettings,
        ).toTicketSubmitResult(true)
}
