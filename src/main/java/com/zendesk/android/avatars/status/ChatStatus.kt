package com.zendesk.android.avatars.status

/**
 * Defines the chat availability status of a user, used for live chat features.
 */
enum class ChatStatus {
    /**
     * Each new value must also be mapped in color and toAgentActiveChatPresence.
     */
    ONLINE,
    AWAY,
    INVISIBLE,
}
