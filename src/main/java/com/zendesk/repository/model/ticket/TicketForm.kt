/*
 * Immutable ticket form: id, names, agent conditions, field ids, and active and default flags.
 */
package com.zendesk.repository.model.ticket

data class TicketForm(
    val id: Long,
    val agentConditions: List<AgentCondition>,
    val name: String,
    val displayName: String?,
    val ticketFieldIds: List<Long>,
    val active: Boolean,
    val default: Boolean,
)
