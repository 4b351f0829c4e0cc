/*
 * Result type: either an agent's presence with its operating-hours state, or NotApplicable
 * carrying nothing.
 */
package com.zendesk.repository.model.agentchatstatus

sealed class AgentChatStatusResult {
    data class AgentChatStatus(
        val presence: AgentChatPresence,
        val operatingHoursState: OperatingHoursState
    ) : AgentChatStatusResult()

    object NotApplicable : AgentChatStatusResult()
}
