/*
 * Reads and updates an agent's chat presence through the graph API client. An update converts the
 * repository presence enum to the graph enum and returns the API's Boolean result. A status read
 * first checks the account parameters and may short-circuit to NotApplicable. Otherwise it maps
 * the graph agent-status stream into AgentChatStatus values carrying presence and operating-hours
 * state.
 */
package com.zendesk.repository.internal.agentchatstatus

import com.zendesk.repository.AgentChatStatusRepository
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.model.agentchatstatus.AgentActiveChatPresence
import com.zendesk.repository.model.agentchatstatus.AgentChatStatusResult
import com.zendesk.repository.model.agentchatstatus.toNetworkingModel
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.canUseChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.zendesk.base.status.AgentActiveChatPresence as GraphModelAgentActiveChatPresence

internal class AgentChatStatusRepositoryImpl(private val graphApiClient: GraphApiClient) :
    AgentChatStatusRepository {

    override suspend fun updateChatPresence(agentActiveChatPresence: AgentActiveChatPresence): Boolean {
        val api = graphApiClient.agentStatusApi()

        val presence = agentActiveChatPresence.toChatGraphModel()

        return api.updateChatPresence(presence)
    }

    override fun getAgentChatStatus(accountParams: AccountParams): Flow<AgentChatStatusResult> =
        if (!accountParams.canUseChat() && !accountParams.ocbMessagingEnabled) {
            flowOf(AgentChatStatusResult.NotApplicable)
        } else {
            // Wrapping in flow defers the agentStatusApi lookup until collection, and each new
            // collector looks it up again.
            flow {
                emitAll(graphApiClient.agentStatusApi().agentStatus.map {
                    AgentChatStatusResult.AgentChatStatus(it.chatPresence.toNetworkingModel(), it.operatingHoursState.toNetworkingModel())
                })
            }
        }

}

/**
 * The when is exhaustive over the four presence values, so adding an enum constant will not
 * compile until it is mapped here.
 */
private fun AgentActiveChatPresence.toChatGraphModel(): GraphModelAgentActiveChatPresence = when (this) {
    AgentActiveChatPresence.ONLINE -> GraphModelAgentActiveChatPresence.ONLINE
    AgentActiveChatPresence.AWAY -> GraphModelAgentActiveChatPresence.AWAY
    AgentActiveChatPresence.INVISIBLE -> GraphModelAgentActiveChatPresence.INVISIBLE
    AgentActiveChatPresence.UNKNOWN -> GraphModelAgentActiveChatPresence.UNKNOWN
}
