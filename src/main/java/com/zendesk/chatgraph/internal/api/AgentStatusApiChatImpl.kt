/*
 * Backs the agent status API with the Meshim web socket. Status reads come from
 * AgentStatusUpdatesProvider. Presence changes are sent as a GraphQL mutation and answered with
 * the server's success flag.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.status.AgentActiveChatPresence
import com.zendesk.base.status.AgentStatus
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.chatgraph.internal.api.conversation.provider.AgentStatusUpdatesProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.chatgraph.model.toChatGraphModel
import kotlinx.coroutines.flow.Flow
import type.SetAgentChatPresenceInput
import unnamed.SetAgentChatPresenceMutation

internal class AgentStatusApiChatImpl(
    private val meshimWebSocket: MeshimWebSocket,
    private val agentStatusUpdatesProvider: AgentStatusUpdatesProvider
) : AgentStatusApi {
    /**
     * A getter, so each access calls the provider's get again rather than caching one flow.
     */
    override val agentStatus: Flow<AgentStatus>
        get() = agentStatusUpdatesProvider.get()

    /**
     * Builds the mutation and sends it over the socket. The result is unwrapped by successOrCrash,
     * and the success field of the setAgentChatPresence payload is returned.
     */
    override suspend fun updateChatPresence(chatPresence: AgentActiveChatPresence): Boolean {
        return meshimWebSocket
            .mutation(createSetAgentPresenceMutation(chatPresence))
            .successOrCrash()
            .setAgentChatPresence
            .success
    }

    /**
     * Maps the presence to the chat graph model and wraps it in the mutation input. It then turns
     * the mutation into a socket operation.
     */
    private fun createSetAgentPresenceMutation(
        chatPresence: AgentActiveChatPresence
    ) = SetAgentChatPresenceMutation(
        chatPresenceInput = SetAgentChatPresenceInput(
            chatPresence.toChatGraphModel()
        )
    ).toGraphOperation()
}
