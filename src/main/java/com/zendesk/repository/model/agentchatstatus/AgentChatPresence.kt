/*
 * Overall chat presence states; unlike active-chat presence, this one also has OFFLINE.
 */
package com.zendesk.repository.model.agentchatstatus

enum class AgentChatPresence {
    ONLINE,

    OFFLINE,

    AWAY,

    INVISIBLE,

    UNKNOWN
}
