/*
 * Wraps the ordered list of events from one ticket audit.
 */
package com.zendesk.repository.model.ticket

data class TicketAudit(
    val events: List<TicketAuditEvent>,
)
