/*
 * Converts the base module's active-chat presence into this package's enum, each constant to the
 * one of the same name; JvmName sets the class name Java callers use.
 */
@file:JvmName("AgentActiveChatPresenceKt")

package com.zendesk.repository.model.agentchatstatus

import com.zendesk.base.status.AgentActiveChatPresence as BaseAgentActiveChatPresence

fun BaseAgentActiveChatPresence.toNetworkingModel(): AgentActiveChatPresence {
    // The when has no else branch, so a new base constant fails to compile until it is mapped
    // here.
    return when (this) {
        BaseAgentActiveChatPresence.AWAY -> AgentActiveChatPresence.AWAY
        BaseAgentActiveChatPresence.INVISIBLE -> AgentActiveChatPresence.INVISIBLE
        BaseAgentActiveChatPresence.ONLINE -> AgentActiveChatPresence.ONLINE
        BaseAgentActiveChatPresence.UNKNOWN -> AgentActiveChatPresence.UNKNOWN
    }
}
