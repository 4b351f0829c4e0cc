/*
 * Pairs a ticket type with its display name, read from the JSON keys "value" and "name".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketTypeOption(
    @Json(name = "value")
    val ticketType: TicketType,
    @Json(name = "name")
    val name: String
)
