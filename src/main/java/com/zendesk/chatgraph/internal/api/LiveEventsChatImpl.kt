/*
 * Exposes a ticket's conversation updates, gated by the socket's connection status. While the
 * socket is connected it streams what ConversationUpdatesProvider produces, and in any other
 * status it emits a single null instead.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.connection.ConnectionStatus
import com.zendesk.base.events.LiveEventsApi
import com.zendesk.chatgraph.internal.api.conversation.provider.ConversationUpdatesProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.model.ConversationUpdate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
class LiveEventsChatImpl(
    internal val conversationUpdatesProvider: ConversationUpdatesProvider,
    private val webSocket: MeshimWebSocket,
) : LiveEventsApi {
    private fun getConnectionStatus(): Flow<ConnectionStatus> =
        webSocket.getConnectionStatus()

    /**
     * flatMapLatest cancels the running inner flow on every status change. A drop from CONNECTED
     * to NOT_CONNECTED stops the provider stream and emits null, and a later CONNECTED calls
     * getConversations again for a new stream.
     */
    override suspend fun getEvents(
        ticketId: Long,
        requesterId: Long,
        assignedToCurrentUser: Boolean,
    ): Flow<ConversationUpdate?> = getConnectionStatus().flatMapLatest {
        when (it) {
            ConnectionStatus.CONNECTING, ConnectionStatus.NOT_CONNECTED, ConnectionStatus.NOT_ENTITLED -> flowOf(null)
            ConnectionStatus.CONNECTED -> conversationUpdatesProvider.getConversations(
                ticketId,
                requesterId,
                assignedToCurrentUser,
            )
        }
    }
}
