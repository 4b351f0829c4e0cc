package com.zendesk.supportclassic.internal.ticket

import com.zendesk.supportclassic.model.TicketAuditType

// Event type name as used by the audits API.
fun TicketAuditType.toApiString() =
    when (this) {
        // The when is exhaustive, so a new TicketAuditType constant needs a branch here.
        TicketAuditType.COMMENT -> "Comment"
        TicketAuditType.CHAT_ENDED -> "ChatEndedEvent"
    }
