package com.zendesk.chatgraph.internal.api

import com.zendesk.base.connection.ConnectionStatus
import com.zendesk.base.event.LiveEventApi
import com.zendesk.chatgraph.internal.api.conversation.provider.ConversationUpdatesProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.model.ConversationUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Implementation of the [LiveEventApi] for chat.
 *
 * This class provides functionality to retrieve live event data for a given ticket.
 * It utilizes the [ConversationUpdatesProvider] to fetch conversation updates in real-time.
 *
 * @param conversationUpdatesProvider The provider used to fetch live conversation updates.
 *
 * @see [LiveEventApi]
 * @see [ConversationUpdatesProvider]
 */
internal class LiveEventChatImpl(
    private val conversationUpdatesProvider: ConversationUpdatesProvider,
    private val webSocket: MeshimWebSocket,
) : LiveEventApi {
    /**
     * flatMapLatest cancels the current conversation subscription whenever the status changes.
     * After a reconnect, getConversations starts over from the beginning.
     */
    override suspend fun getEvents(ticketId: Long, requesterId: Long, assignedToCurrentUser: Boolean): Flow<ConversationUpdate?> =
        getConnectionStatus()
            .flatMapLatest { connectionStatus ->
                when (connectionStatus) {
                    // Every state other than CONNECTED emits a single null, which signals
                    // collectors that no live data is available. The when is exhaustive, so adding
                    // a ConnectionStatus value breaks compilation here.
                    ConnectionStatus.CONNECTING -> flowOf(null)
                    ConnectionStatus.NOT_CONNECTED -> flowOf(null)
                    ConnectionStatus.NOT_ENTITLED -> flowOf(null)
                    ConnectionStatus.CONNECTED -> conversationUpdatesProvider.getConversations(
                        ticketId,
                        requesterId,
                        assignedToCurrentUser
                    )
                }
            }

    private fun getConnectionStatus() = webSocket.connectionStatus
}
