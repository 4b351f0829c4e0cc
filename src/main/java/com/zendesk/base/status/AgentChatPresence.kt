/*
 * Presence values reported for an agent, including OFFLINE and UNKNOWN.
 */
package com.zendesk.base.status

enum class AgentChatPresence {
    ONLINE,
    OFFLINE,
    AWAY,
    INVISIBLE,
    UNKNOWN,
}
