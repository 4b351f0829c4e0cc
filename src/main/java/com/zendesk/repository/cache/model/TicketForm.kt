/*
 * Holds a ticket form: its id, agent conditions, names, ticket field ids and flags; only
 * displayName may be null.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketForm(
        val id: Long,
        val agentConditions: List<AgentCondition>,
        val name: String,
        val displayName: String?,
        val ticketFieldIds: List<Long>,
        val active: Boolean,
        val default: Boolean
)
