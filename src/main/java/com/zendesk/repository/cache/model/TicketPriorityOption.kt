/*
 * Pairs a TicketPriority with a name; both are required in JSON.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketPriorityOption(
        val ticketPriority: TicketPriority,
        val name: String
)
