/*
 * Bundles a ticket with its organization, which may be null.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.organization.Organization

data class TicketWithRelations(
    val ticket: Ticket,
    val organization: Organization?
)
