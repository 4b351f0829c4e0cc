/*
 * Presence values an agent can request; unlike AgentChatPresence, it has no OFFLINE.
 */
package com.zendesk.base.status

enum class AgentActiveChatPresence {
    AWAY,
    INVISIBLE,
    ONLINE,
    UNKNOWN,
}
