/*
 * Describes a page of ticket audits read from JSON, with optional next and previous page links and
 * a count, and maps each audit type to its API event name.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.TicketAudit
import com.zendesk.supportclassic.model.TicketAuditType

@JsonClass(generateAdapter = true)
data class TicketAuditsWrapper(
    @field:NullAsEmptyList @Json(name = "audits") val audits: List<TicketAudit> = emptyList(),
    @Json(name = "next_page") val nextPage: String?,
    @Json(name = "previous_page") val previousPage: String?,
    @Json(name = "count") val count: Int
)

// Event type name as used by the audits API.
fun TicketAuditType.toApiString() =
    when (this) {
        /**
         * This when has no else branch, so adding a TicketAuditType value breaks compilation until
         * it is given a name here.
         */
        TicketAuditType.COMMENT -> "Comment"
        TicketAuditType.CHAT_ENDED -> "ChatEndedEvent"
    }
