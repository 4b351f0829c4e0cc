/*
 * Reports a fixed connection status: each collection of the flow emits NOT_ENTITLED once and then
 * completes.
 */
package com.zendesk.supportgraph

import com.zendesk.base.connection.ConnectionStatus
import com.zendesk.base.connection.ConnectionStatusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ConnectionStatusOmnichannelImpl : ConnectionStatusApi {

    override val connectionStatus: Flow<ConnectionStatus>
        get() = flowOf(ConnectionStatus.NOT_ENTITLED)
}
