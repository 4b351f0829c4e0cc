/*
 * Enumerates two ticket audit kinds: a comment and an ended chat.
 */
package com.zendesk.repository.model.ticket

enum class TicketAuditType {

    COMMENT,
    CHAT_ENDED
}
