/*
 * Joins the current agent to a chat conversation, but only when a join is needed and allowed. It
 * sends the join mutation only if the chat is assigned to this user, the agent is not already
 * among the chat's agents, and the state is ongoing or incoming.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.chatgraph.model.ChatConversationState
import unnamed.JoinChatConversationMutation

internal class ChatJoiner(
    private val meshimWebSocket: MeshimWebSocket
) {

    suspend fun joinConversationIfNeeded(
        chatState: ChatState,
        assignedToCurrentUser: Boolean,
        currentAgentId: String?
    ) {
        // For example, an INCOMING chat with agentIds ["a"], assigned to current agent "b", gets a
        // join. The same chat with current agent "a" returns without sending anything.
        if (chatState.agentIds.contains(currentAgentId) || !assignedToCurrentUser || !canJoin(chatState)) {
            return
        }
        // The mutation's data is not used, since only its success is checked.
        meshimWebSocket.mutation(JoinChatConversationMutation(chatState.id).toGraphOperation())
            .successOrCrash()
    }

    /**
     * This when has no else branch, so any new state value must be listed here before it compiles.
     */
    private fun canJoin(chatState: ChatState): Boolean = when (chatState.state) {
        ChatConversationState.ONGOING, ChatConversationState.INCOMING -> true
        ChatConversationState.ENDED, ChatConversationState.RESERVED, ChatConversationState.UNKNOWN -> false
    }
}
