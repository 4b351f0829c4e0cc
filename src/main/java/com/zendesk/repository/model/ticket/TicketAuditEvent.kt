/*
 * Closed set of audit event kinds, so a when over it can cover Comment, ChatEnded and Unknown
 * exhaustively.
 */
package com.zendesk.repository.model.ticket

sealed class TicketAuditEvent {
    data class Comment(val id: Long) : TicketAuditEvent()

    data class ChatEnded(val id: Long) : TicketAuditEvent()

    object Unknown : TicketAuditEvent()
}
