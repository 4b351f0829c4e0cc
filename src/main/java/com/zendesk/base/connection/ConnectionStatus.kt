package com.zendesk.base.connection

/**
 * Represents the current connection status of the SDK.
 */
public enum class ConnectionStatus {
    /**
     * Indicates that the SDK is attempting to establish a connection to the server.
     */
    CONNECTING,

    /**
     * Indicates that the SDK has an active connection to the server.
     */
    CONNECTED,

    /**
     * Indicates that the SDK could not create a connection to the server.
     */
    NOT_CONNECTED,

    /**
     * Returned when the API is not available.
     */
    NOT_ENTITLED
}
