/*
 * Exposes the web socket's connection status flow unchanged as the connection status API.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.connection.ConnectionStatus
import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import kotlinx.coroutines.flow.Flow

internal class ChatConnectionStatusImpl(private val webSocket: MeshimWebSocket) : ConnectionStatusApi {
    override val connectionStatus: Flow<ConnectionStatus>
        get() = webSocket.connectionStatus
}
