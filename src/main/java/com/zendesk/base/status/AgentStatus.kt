/*
 * Pairs an agent's chat presence with the operating hours state in one value.
 */
package com.zendesk.base.status

data class AgentStatus(val chatPresence: AgentChatPresence, val operatingHoursState: OperatingHoursState)
