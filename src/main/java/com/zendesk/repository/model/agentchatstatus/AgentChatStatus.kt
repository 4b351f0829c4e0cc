/*
 * Builds an AgentChatStatus from an AgentStatus by converting its chat presence and
 * operating-hours state.
 */
package com.zendesk.repository.model.agentchatstatus

import com.zendesk.base.status.AgentStatus

fun AgentStatus.toNetworkingModel(): AgentChatStatusResult.AgentChatStatus {
    return AgentChatStatusResult.AgentChatStatus(this.chatPresence.toNetworkingModel(), this.operatingHoursState.toNetworkingModel())
}
