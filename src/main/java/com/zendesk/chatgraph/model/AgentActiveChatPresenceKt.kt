/*
 * Converts AgentActiveChatPresence into the generated AGENT_ACTIVE_CHAT_PRESENCE enum, with one
 * branch per presence value so any added value must be mapped here.
 */
package com.zendesk.chatgraph.model

import com.zendesk.base.status.AgentActiveChatPresence

import type.AGENT_ACTIVE_CHAT_PRESENCE

fun AgentActiveChatPresence.toChatGraphModel(): AGENT_ACTIVE_CHAT_PRESENCE =
    when (this) {
        AgentActiveChatPresence.ONLINE -> AGENT_ACTIVE_CHAT_PRESENCE.ONLINE
        AgentActiveChatPresence.AWAY -> AGENT_ACTIVE_CHAT_PRESENCE.AWAY
        AgentActiveChatPresence.INVISIBLE -> AGENT_ACTIVE_CHAT_PRESENCE.INVISIBLE
        // UNKNOWN is sent as the generated UNKNOWN__ constant.
        AgentActiveChatPresence.UNKNOWN -> AGENT_ACTIVE_CHAT_PRESENCE.UNKNOWN__
    }
