/*
 * Sends an agent's chosen chat status through the current support repository. It first turns the
 * ChatStatus into the repository's AgentActiveChatPresence value.
 */
package com.zendesk.android.avatars.status

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.agentchatstatus.AgentActiveChatPresence

import javax.inject.Inject

class UpdateAgentChatStatusUseCase @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
) {
    /**
     * Gets the repository from the provider on every call instead of keeping it. The result is
     * whatever Boolean updateChatPresence returns.
     */
    suspend operator fun invoke(chatStatus: ChatStatus): Boolean {
        val supportRepository: SupportRepository = supportRepositoryProvider.get()
        return supportRepository.agentChatStatusRepository.updateChatPresence(chatStatus.toAgentActiveChatPresence())
    }

    /**
     * Maps each value one to one. The exhaustive when means a new ChatStatus must also be given a
     * presence here.
     */
    private fun ChatStatus.toAgentActiveChatPresence(): AgentActiveChatPresence = when (this) {
        ChatStatus.ONLINE -> AgentActiveChatPresence.ONLINE
        ChatStatus.AWAY -> AgentActiveChatPresence.AWAY
        ChatStatus.INVISIBLE -> AgentActiveChatPresence.INVISIBLE
    }
}
