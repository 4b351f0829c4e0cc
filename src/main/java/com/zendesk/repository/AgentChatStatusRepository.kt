package com.zendesk.repository

import com.zendesk.repository.model.agentchatstatus.AgentActiveChatPresence

interface AgentChatStatusRepository {
    suspend fun updateChatPresence(agentActiveChatPresence: AgentActiveChatPresence): Boolean
}
