/*
 * Maps the base module's chat presence to this package's enum, each constant to the one of the
 * same name, OFFLINE included; JvmName sets the class name Java callers use.
 */
@file:JvmName("AgentChatPresenceKt")

package com.zendesk.repository.model.agentchatstatus

import com.zendesk.base.status.AgentChatPresence as BaseAgentChatPresence

fun BaseAgentChatPresence.toNetworkingModel(): AgentChatPresence {
    // With no else branch, any new base constant fails compilation until it is mapped here.
    return when (this) {
        BaseAgentChatPresence.ONLINE -> AgentChatPresence.ONLINE
        BaseAgentChatPresence.OFFLINE -> AgentChatPresence.OFFLINE
        BaseAgentChatPresence.AWAY -> AgentChatPresence.AWAY
        BaseAgentChatPresence.INVISIBLE -> AgentChatPresence.INVISIBLE
        BaseAgentChatPresence.UNKNOWN -> AgentChatPresence.UNKNOWN
    }
}
