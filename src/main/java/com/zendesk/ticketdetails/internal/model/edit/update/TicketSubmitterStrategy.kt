/*
 * Defines the contract for the regular and social messaging submitters, which take an optional
 * comment, field updates, ticket ID, update stamp and settings and return a TicketSubmitResult.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.ticketdetails.internal.model.edit.Comment
import java.time.Instant

/**
 * Passes ticket edits to Zendesk.
 */
internal interface TicketSubmitterStrategy {

    suspend fun submit(
        comment: Comment?,
        fieldUpdates: List<FieldUpdate>,
        ticketId: Long,
        updatedAt: Instant,
        ticketSettings: TicketSettings
    ): TicketSubmitResult
}
