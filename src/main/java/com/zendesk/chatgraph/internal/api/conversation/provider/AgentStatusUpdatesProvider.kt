/*
 * Supplies a flow of the signed-in agent's status. It reads the agent's own profile, emits that
 * profile's status, then keeps emitting the statuses pushed by a chat presence subscription opened
 * over the web socket for that agent's id. The profile has to be fetched first, because the
 * subscription needs its agent id.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.base.status.AgentStatus
import com.zendesk.chatgraph.internal.protocol.GraphOperation
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.chatgraph.model.toInternalModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.ChatPresenceByAgentIdSubscription

internal class AgentStatusUpdatesProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val ownProfileProvider: ChatOwnProfileProvider
) {

    /**
     * distinctUntilChanged drops any value equal to the one before it, so a first pushed status
     * that matches the profile's status is not emitted twice.
     */
    fun get() = flow {
        val ownProfile = ownProfileProvider.get()
        emit(ownProfile.agentStatus)
        emitAll(createAgentStatusesFlow(ownProfile.agentId))
    }.distinctUntilChanged()

    private fun createChatPresenceSubscription(agentId: String): GraphOperation<ChatPresenceByAgentIdSubscription.Data> =
        ChatPresenceByAgentIdSubscription(agentId).toGraphOperation()

    private fun createAgentStatusesFlow(agentId: String) = meshimWebSocket
        .subscribe(createChatPresenceSubscription(agentId))
        .map { value ->
            val data = value.successOrCrash() as ChatPresenceByAgentIdSubscription.Data
            val chatPresence = data.agentChatProfile.node
            AgentStatus(
                chatPresence.presence.toInternalModel(),
                chatPresence.operatingHoursState.toInternalModel()
            )
        }
}
