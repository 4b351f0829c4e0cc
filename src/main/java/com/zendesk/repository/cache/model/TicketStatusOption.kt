/*
 * Pairs a status category with its name; JSON must supply both.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketStatusOption(
    val ticketStatusCategory: TicketStatusCategory,
    val name: String
)
