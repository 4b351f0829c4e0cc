/*
 * Maps the generated AGENT_CHAT_PRESENCE enum to the internal AgentChatPresence, and only code in
 * this module can call it.
 */
package com.zendesk.chatgraph.model

import com.zendesk.base.status.AgentChatPresence

import type.AGENT_CHAT_PRESENCE

internal fun AGENT_CHAT_PRESENCE.toInternalModel(): AgentChatPresence =
    when (this) {
        AGENT_CHAT_PRESENCE.ONLINE -> AgentChatPresence.ONLINE
        AGENT_CHAT_PRESENCE.OFFLINE -> AgentChatPresence.OFFLINE
        AGENT_CHAT_PRESENCE.AWAY -> AgentChatPresence.AWAY
        AGENT_CHAT_PRESENCE.INVISIBLE -> AgentChatPresence.INVISIBLE
        // The generated unknown constant becomes UNKNOWN.
        AGENT_CHAT_PRESENCE.UNKNOWN__ -> AgentChatPresence.UNKNOWN
    }
