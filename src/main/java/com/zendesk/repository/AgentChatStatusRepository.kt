/*
 * Pushes an agent's chat presence with a one-shot suspending call, and observes chat status
 * through a Flow that can emit many times for the given account parameters.
 */
package com.zendesk.repository

import com.zendesk.repository.model.agentchatstatus.AgentActiveChatPresence
import com.zendesk.repository.model.agentchatstatus.AgentChatStatusResult
import com.zendesk.repository.model.ticket.AccountParams
import kotlinx.coroutines.flow.Flow

interface AgentChatStatusRepository {
    suspend fun updateChatPresence(agentActiveChatPresence: AgentActiveChatPresence): Boolean

    /** The agent's chat presence and operating hours as they change; NotApplicable when the account can't chat. */
    fun getAgentChatStatus(accountParams: AccountParams): Flow<AgentChatStatusResult>
}
