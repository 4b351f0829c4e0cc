/*
 * Two immutable agent flags, compared by value through generated equals and hashCode.
 */
package com.zendesk.repository.model.account

data class AgentSettings(
    val agentWorkspace: Boolean,
    val unifiedAgentStatuses: Boolean
)
