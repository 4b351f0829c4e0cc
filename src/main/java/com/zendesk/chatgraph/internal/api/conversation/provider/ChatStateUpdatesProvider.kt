/*
 * Turns the per-ticket StateByIssueIdSubscription into a Flow of ChatState. Each message from
 * MeshimWebSocket.subscribe is unwrapped with successOrCrash, its chatConversationByIssueId is
 * taken, and ChatStateMapper maps that node's node field. Nothing is buffered or merged here, so
 * one incoming message yields one ChatState.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.api.conversation.mapper.ChatStateMapper
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import unnamed.StateByIssueIdSubscription

internal class ChatStateUpdatesProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val chatStateMapper: ChatStateMapper
) {
    fun get(ticketId: Long): Flow<ChatState> = stateStreamSubscription(ticketId)
        .map {
            chatStateMapper.map(it.node)
        }

    /**
     * As in the snapshot query, the ticket id is sent as its decimal string.
     */
    private fun stateStreamSubscription(ticketId: Long): Flow<StateByIssueIdSubscription.ChatConversationByIssueId> =
        meshimWebSocket.subscribe(
            StateByIssueIdSubscription(ticketId.toString())
                .toGraphOperation()
        )
            .map {
                it.successOrCrash<StateByIssueIdSubscription.Data>().chatConversationByIssueId
            }


}
