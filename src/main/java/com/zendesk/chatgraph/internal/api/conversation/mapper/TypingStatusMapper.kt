/*
 * Converts typing status from both the conversation query and the state subscription into the
 * shared TypingStatus model, copying the actor id and typing flag unchanged. The two overloads
 * differ only in their source type.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.model.TypingStatus
import unnamed.ChatConversationByIssueIdQuery
import unnamed.StateByIssueIdSubscription

internal object TypingStatusMapper {
    fun map(typingStatus: ChatConversationByIssueIdQuery.TypingStatus): TypingStatus =
        TypingStatus(
            actorId = typingStatus.actorId,
            typing = typingStatus.isTyping
        )

    fun map(typingStatus: StateByIssueIdSubscription.TypingStatus): TypingStatus =
        TypingStatus(
            actorId = typingStatus.actorId,
            typing = typingStatus.isTyping
        )
}
