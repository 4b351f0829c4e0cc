/*
 * Pairs a status category, read from the JSON key value, with its name string.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketStatusOption (
    @Json(name = "value")
    val ticketStatusCategory: TicketStatusCategory,

    @Json(name = "name")
    val name: String
)
