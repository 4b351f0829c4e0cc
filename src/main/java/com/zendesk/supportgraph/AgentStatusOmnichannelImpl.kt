/*
 * Implements AgentStatusApi with no live behaviour: the status flow completes without emitting,
 * and every chat-presence update returns false.
 */
package com.zendesk.supportgraph

import com.zendesk.base.status.AgentActiveChatPresence
import com.zendesk.base.status.AgentStatus
import com.zendesk.base.status.AgentStatusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class AgentStatusOmnichannelImpl: AgentStatusApi {
    override val agentStatus: Flow<AgentStatus>
        get() = emptyFlow()

    override suspend fun updateChatPresence(chatPresence: AgentActiveChatPresence): Boolean {
        return false
    }
}
