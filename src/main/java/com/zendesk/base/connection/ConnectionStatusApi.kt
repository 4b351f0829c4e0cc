package com.zendesk.base.connection

import kotlinx.coroutines.flow.Flow

/**
 * Defines the public contract for accessing and observing connection status.
 */
public interface ConnectionStatusApi {
    /**
     * Observe the latest status of the connection.
     */
    public val connectionStatus: Flow<ConnectionStatus>
}
