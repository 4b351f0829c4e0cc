/*
 * A ticket status with its category, agent and end-user labels, and flags; description and
 * allowedForms may be null.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomTicketStatus(
    val id: Long,
    val statusCategory: TicketStatusCategory,
    val agentLabel: String,
    val endUserLabel: String,
    val description: String?,
    val active: Boolean,
    val default: Boolean,
    val allowedForms: Set<Long>?
)
