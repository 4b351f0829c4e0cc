/*
 * Decodes a ticket audit JSON object into its required list of events.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketAudit (

    @Json(name = "events")
    val events: List<TicketAuditEvent>
)
