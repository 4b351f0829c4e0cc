/*
 * Describes a ticket form read from and written to JSON. Only agentConditions and ticketFieldIds
 * have defaults, empty lists, so only those two keys may be left out of the JSON.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class TicketForm(
        @Json(name = "id") val id: Long,
        @NullAsEmptyList
        @Json(name = "agent_conditions") val agentConditions: List<AgentCondition> = emptyList(),
        @Json(name = "name") val name: String,
        @Json(name = "display_name") val displayName: String?,
        @NullAsEmptyList
        @Json(name = "ticket_field_ids") val ticketFieldIds: List<Long> = emptyList(),
        @Json(name = "active") val active: Boolean,
        @Json(name = "default") val default: Boolean
)
