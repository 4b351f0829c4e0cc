/*
 * Groups an agent's id, display name, email and status into one value.
 */
package com.zendesk.chatgraph.internal.api.conversation

import com.zendesk.base.status.AgentStatus

internal data class ChatOwnProfile(
    val agentId: String,
    val displayName: String,
    val email: String,
    val agentStatus: AgentStatus
)
