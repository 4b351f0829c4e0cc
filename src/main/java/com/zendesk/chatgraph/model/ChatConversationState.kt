package com.zendesk.chatgraph.model

/**
 * Indicates the state of the conversation.
 */
enum class ChatConversationState {
    ENDED,
    INCOMING,
    ONGOING,
    RESERVED,
    /**
     * Used when the server reports a state absent from the client schema.
     */
    UNKNOWN
}
