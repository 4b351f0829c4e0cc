/*
 * Keeps track of which chat conversations this client is listening to and sends listen or unlisten
 * mutations only when that status should change. listenToChat records the success flag returned by
 * the server. unlistenChat records its negation. A conversation counts as listened to only after a
 * successful listen, and it stays so until an unlisten succeeds.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.chatgraph.model.ChatConversationState
import java.util.concurrent.ConcurrentHashMap
import unnamed.ListenChatMutation
import unnamed.UnlistenChatMutation

internal class ChatListenController(
    private val meshimWebSocket: MeshimWebSocket
) {
    /**
     * Maps conversation id to whether a listen is active. A missing key is read as not listening.
     */
    private val listenStates = ConcurrentHashMap<String, Boolean>()

    suspend fun listenToChat(
        chatState: ChatState,
        currentAgentId: String?
    ) {
        // Example: an INCOMING chat not yet listened to, viewed by agent "b" with agentIds ["a"],
        // sends a listen. If success comes back false, false is stored, so a later call tries
        // again.
        if (isListening(chatState.id).not() && chatState.isAbleToView(currentAgentId)) {
            val response = meshimWebSocket
                .mutation(ListenChatMutation(conversationId = chatState.id).toGraphOperation())
                .successOrCrash() as ListenChatMutation.Data

            updateListenState(chatState.id, response.listenChatConversation.success)
        }
    }

    suspend fun unlistenChat(conversationId: String) {
        if (isListening(conversationId)) {
            val response = meshimWebSocket
                .mutation(UnlistenChatMutation(conversationId = conversationId).toGraphOperation())
                .successOrCrash() as UnlistenChatMutation.Data

            // Still listening if the unlisten request did not succeed
            updateListenState(conversationId, response.unlistenChatConversation.success.not())
        }
    }

    private fun isListening(conversationId: String): Boolean = listenStates[conversationId] ?: false

    private fun updateListenState(conversationId: String, state: Boolean) {
        listenStates[conversationId] = state
    }

    /**
     * Unlike ChatJoiner, RESERVED chats count here, so an agent can listen to a chat it cannot
     * join.
     */
    private fun ChatState.isAbleToView(currentAgentId: String?): Boolean {
        return state in LISTENABLE_STATE && currentAgentId !in agentIds
    }

    private companion object {
        /**
         * ENDED and UNKNOWN chats are never listened to.
         */
        val LISTENABLE_STATE = listOf(
            ChatConversationState.INCOMING,
            ChatConversationState.RESERVED,
            ChatConversationState.ONGOING
        )
    }
}
