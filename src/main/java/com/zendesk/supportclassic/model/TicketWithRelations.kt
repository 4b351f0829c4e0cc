/*
 * Groups a ticket with its organization, which may be null.
 */
package com.zendesk.supportclassic.model

data class TicketWithRelations(
    val ticket: Ticket,
    val organization: Organization?
)
