/*
 * Holds one ticket plus the organizations returned alongside it, decoded from JSON by a Moshi
 * adapter; organizations defaults to an empty list when absent.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.Ticket

@JsonClass(generateAdapter = true)
data class TicketWrapper(
    @Json(name = "ticket") val ticket: Ticket,
    @NullAsEmptyList @Json(name = "organizations") val organizations: List<Organization> = emptyList()
)
