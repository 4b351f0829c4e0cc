/*
 * Describes a custom ticket status, whose category uses the conversations TicketStatusCategory
 * rather than this package's enum.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketStatusCategory

data class CustomTicketStatus(
    val id: Long,
    val statusCategory: TicketStatusCategory,
    val agentLabel: String,
    val endUserLabel: String,
    val description: String?,
    val active: Boolean,
    val default: Boolean,
)
