/*
 * Presence states for an agent's active chats, filled one-to-one from the base enum.
 */
package com.zendesk.repository.model.agentchatstatus

enum class AgentActiveChatPresence {
    ONLINE,

    AWAY,

    INVISIBLE,

    UNKNOWN
}
