/*
 * Wires the agent status API over one shared web socket. A profile provider feeds the status
 * updates provider, which backs the returned implementation.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.status.AgentStatusApi
import com.zendesk.chatgraph.internal.api.conversation.mapper.ChatOwnProfileMapper
import com.zendesk.chatgraph.internal.api.conversation.provider.AgentStatusUpdatesProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatOwnProfileProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket

internal class AgentStatusApiFactory(
    private val meshimWebSocket: MeshimWebSocket,
) {
    /**
     * Each call builds a fresh provider graph, so separate calls share only the socket.
     */
    fun create(): AgentStatusApi {
        val profileProvider = ChatOwnProfileProvider(meshimWebSocket, ChatOwnProfileMapper)
        val agentStatusUpdatesProvider = AgentStatusUpdatesProvider(meshimWebSocket, profileProvider)
        return AgentStatusApiChatImpl(meshimWebSocket, agentStatusUpdatesProvider)
    }
}
