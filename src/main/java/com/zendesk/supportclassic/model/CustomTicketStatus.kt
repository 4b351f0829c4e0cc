/*
 * Carries one ticket status, with each snake_case JSON key bound to a property through @Json.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi for an adapter; only description is nullable, so every other key is required.
 */
@JsonClass(generateAdapter = true)
data class CustomTicketStatus(
    @Json(name = "id") val id: Long,
    @Json(name = "status_category") val statusCategory: TicketStatusCategory,
    @Json(name = "agent_label") val agentLabel: String,
    @Json(name = "end_user_label") val endUserLabel: String,
    @Json(name = "description") val description: String?,
    @Json(name = "active") val active: Boolean,
    @Json(name = "default") val default: Boolean,
)
