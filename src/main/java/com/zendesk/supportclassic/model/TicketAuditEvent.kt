/*
 * Closed set of ticket audit event shapes: comment and chat-ended events carrying a numeric id,
 * plus a field-less Unknown.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class TicketAuditEvent {
    @JsonClass(generateAdapter = true)
    data class Comment(
        @Json(name = "id") val id: Long
    ) : TicketAuditEvent()

    @JsonClass(generateAdapter = true)
    data class ChatEnded(
        @Json(name = "id") val id: Long
    ) : TicketAuditEvent()

    object Unknown : TicketAuditEvent()
}
