/*
 * A ticket update yields either the updated ticket with relations or the IDs of missing required
 * fields.
 */
package com.zendesk.repository.model.ticket

sealed class TicketUpdateResult {
    data class Success(val ticketWithRelations: TicketWithRelations) : TicketUpdateResult()
    data class MissingRequiredFields(val missingFields: List<Long>) : TicketUpdateResult()
}
