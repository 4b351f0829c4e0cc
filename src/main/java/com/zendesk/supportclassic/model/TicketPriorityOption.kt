/*
 * Pairs a ticket priority from the JSON value key with the name text. Both are required.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketPriorityOption(
    @Json(name = "value")
    val ticketPriority: TicketPriority,
    @Json(name = "name")
    val name: String
)
