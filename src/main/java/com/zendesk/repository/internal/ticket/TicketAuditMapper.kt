/*
 * Converts a support-classic ticket audit into the repository model by mapping each event in
 * order. It carries over the id of chat-ended and comment events and turns unknown events into the
 * repository's Unknown object.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.model.ticket.TicketAudit
import com.zendesk.supportclassic.model.TicketAuditEvent

internal object TicketAuditMapper {

    fun map(ticketAudit: com.zendesk.supportclassic.model.TicketAudit): TicketAudit {
        return TicketAudit(ticketAudit.events.map { toNetworkingModel(it) })
    }

    private fun toNetworkingModel(ticketEvent: TicketAuditEvent): com.zendesk.repository.model.ticket.TicketAuditEvent {
        return when (ticketEvent) {
            is TicketAuditEvent.ChatEnded -> com.zendesk.repository.model.ticket.TicketAuditEvent.ChatEnded(ticketEvent.id)
            is TicketAuditEvent.Comment -> com.zendesk.repository.model.ticket.TicketAuditEvent.Comment(ticketEvent.id)
            // Unknown carries no data, so it maps object to object.
            TicketAuditEvent.Unknown -> com.zendesk.repository.model.ticket.TicketAuditEvent.Unknown
        }
    }
}
