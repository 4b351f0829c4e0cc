/*
 * A command response carrying one required ticket, read from and written to the JSON key ticket.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.appextension.internal.model.data.Ticket

@JsonClass(generateAdapter = true)
internal data class TicketResponse(
        @Json(name = "ticket")
        val ticket: Ticket) : CommandResponse
