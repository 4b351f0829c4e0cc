package com.zendesk.repository.model

/**
 * Status for the chat connection to the chat services.
 */
enum class ChatConnectionStatus {
    /**
     * The SDK is connected to the chat services and ready.
     */
    CONNECTED,

    /**
     * The SDK is trying to connect to the chat services.
     */
    CONNECTING,

    /**
     * No attempts to connect have been made.
     */
    NOT_CONNECTED,

    /**
     * The Chat account is not entitled for this integration.
     */
    NOT_ENTITLED
}
