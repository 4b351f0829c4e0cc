/*
 * A serializable value for one custom ticket status. It pairs a status category with separate
 * agent and end-user labels, active and default flags, and an optional set of allowed form ids.
 */
package com.zendesk.conversations.model.macro

import com.zendesk.conversations.model.TicketStatusCategory
import kotlinx.serialization.Serializable

@Serializable
data class MacroCustomStatusOption(
    val id: Long,
    val statusCategory: TicketStatusCategory,
    val agentLabel: String,
    val endUserLabel: String,
    val description: String?,
    val active: Boolean,
    val default: Boolean,
    val allowedFormsIds: Set<Long>?,
)
