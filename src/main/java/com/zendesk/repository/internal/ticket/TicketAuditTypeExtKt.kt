/*
 * Maps the repository ticket audit type to the support-classic enum one to one. The exhaustive
 * when forces a branch for every new constant.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.supportclassic.model.TicketAuditType

fun com.zendesk.repository.model.ticket.TicketAuditType.toClassicModel(): TicketAuditType {
    return when (this) {
        com.zendesk.repository.model.ticket.TicketAuditType.COMMENT -> TicketAuditType.COMMENT
        com.zendesk.repository.model.ticket.TicketAuditType.CHAT_ENDED -> TicketAuditType.CHAT_ENDED
    }
}
