/*
 * Contract for watching agent status as a Flow and requesting a new presence.
 */
package com.zendesk.base.status

import kotlinx.coroutines.flow.Flow

interface AgentStatusApi {
    val agentStatus: Flow<AgentStatus>

    /**
     * Takes AgentActiveChatPresence, so OFFLINE cannot be requested here even though the observed
     * status can report it.
     */
    suspend fun updateChatPresence(chatPresence: AgentActiveChatPresence): Boolean
}
