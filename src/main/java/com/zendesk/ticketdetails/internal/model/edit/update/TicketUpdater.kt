package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.ticket.TicketPatch
import com.zendesk.repository.model.ticket.TicketUpdateResult
import com.zendesk.ticketdetails.internal.model.edit.Comment
import java.time.Instant
import javax.inject.Inject

internal class TicketUpdater @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {

    suspend fun updateTicket(
        ticketId: Long,
        updatedStamp: Instant,
        fieldUpdates: Collection<FieldUpdate>,
        comment: Comment,
        ticketSettings: TicketSettings
    ): TicketUpdateResult {
        // Stamp, field updates and comment go into one patch, so a single updateTicket call sends
        // all of them.
        val ticketPatch = TicketPatch.builder()
            .setUpdatedStamp(updatedStamp)
            .setUpdates(fieldUpdates, ticketSettings)
            .setComment(comment)
            .build()

        // The repository is looked up through the provider on each call rather than kept in a
        // field.
        return supportRepositoryProvider.get().ticketRepository.updateTicket(ticketId, ticketPatch)
    }
}
