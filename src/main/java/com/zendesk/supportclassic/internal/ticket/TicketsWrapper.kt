/*
 * Holds a list of tickets plus the organizations returned with them, decoded from JSON by a Moshi
 * adapter; both lists default to empty when absent.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.Ticket

@JsonClass(generateAdapter = true)
data class TicketsWrapper(
    @NullAsEmptyList @Json(name = "tickets") val tickets: List<Ticket> = emptyList(),
    @NullAsEmptyList @Json(name = "organizations") val organizations: List<Organization> = emptyList()
)
