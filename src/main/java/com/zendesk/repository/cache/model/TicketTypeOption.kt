/*
 * Pairs a TicketType with a name, both required, converted to and from JSON by Moshi.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketTypeOption(val ticketType: TicketType, val name: String)
