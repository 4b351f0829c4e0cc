/*
 * Summarizes one chat's current condition: the optional last message and its time, per-actor read
 * marks, typing statuses and agent ids.
 */
package com.zendesk.chatgraph.internal.api.conversation

import com.zendesk.chatgraph.model.ChatConversationState
import com.zendesk.chatgraph.model.TypingStatus

internal data class ChatState(
    val id: String,
    val lastMessage: String?,
    val lastMessageTimestamp: Long?,
    val lastReadTimestamps: List<LastReadTimestamp>,
    val state: ChatConversationState,
    val typingStatus: List<TypingStatus>,
    val agentIds: List<String>,
)
