/*
 * Builds a ChatSnapshot for one ticket. It queries the conversation keyed by issue id over
 * MeshimWebSocket, unwraps the response Data with successOrCrash and maps the
 * chatConversationByIssueId node through ConversationsMapper. The result is a point-in-time
 * snapshot that ConversationUpdatesProvider then extends with live updates.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatSnapshot
import com.zendesk.chatgraph.internal.api.conversation.mapper.ConversationsMapper
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash

import unnamed.ChatConversationByIssueIdQuery

internal class ChatSnapshotProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val conversationsMapper: ConversationsMapper
) {
    suspend fun get(ticketId: Long): ChatSnapshot {
        return ChatSnapshot(
            conversationsMapper.map(
                conversationSnapshot(ticketId)
            )
        )
    }

    /**
     * The query takes the id as a string, so ticket 42L is sent as "42".
     */
    private suspend fun conversationSnapshot(ticketId: Long): ChatConversationByIssueIdQuery.ChatConversationByIssueId =
        meshimWebSocket
            .query(
                ChatConversationByIssueIdQuery(ticketId.toString())
                    .toGraphOperation()
            )
            .successOrCrash<ChatConversationByIssueIdQuery.Data>()
            .chatConversationByIssueId

}
