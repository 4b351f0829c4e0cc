/*
 * Builds ChatState from either a conversation query node or a state subscription node, using the
 * same private helper pattern for each source. Typing status and last-read timestamps are mapped
 * item by item through the injected mappers, and the timestamp wrapper is reduced to its millis.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.api.conversation.LastReadTimestamp
import com.zendesk.chatgraph.model.TypingStatus
import com.zendesk.chatgraph.model.toInternalState
import unnamed.ChatConversationByIssueIdQuery
import unnamed.StateByIssueIdSubscription

internal class ChatStateMapper(
    private val typingStatusMapper: TypingStatusMapper,
    private val lastReadTimestampMapper: LastReadTimestampMapper
) {

    /**
     * Agent ids come from the query's connection edges: null edges or nodes are skipped, and a
     * null edge list gives an empty list.
     */
    fun map(node: ChatConversationByIssueIdQuery.ChatConversationByIssueId): ChatState {
        return ChatState(
            id = node.id,
            lastMessage = node.lastMessage,
            lastMessageTimestamp = node.lastMessageTimestamp?.millis,
            lastReadTimestamps = lastReadTimestamps(node),
            state = node.state.toInternalState(),
            typingStatus = typingStatus(node),
            agentIds = node.agents.edges?.mapNotNull { it?.node?.id } ?: emptyList()
        )
    }

    /**
     * Unlike the query, the subscription node already carries agentIds as a list, so it is passed
     * through unchanged.
     */
    fun map(node: StateByIssueIdSubscription.Node): ChatState {
        return ChatState(
            id = node.id,
            lastMessage = node.lastMessage,
            lastMessageTimestamp = node.lastMessageTimestamp?.millis,
            lastReadTimestamps = lastReadTimestamps(node),
            state = node.state.toInternalState(),
            typingStatus = typingStatus(node),
            agentIds = node.agentIds
        )
    }

    /**
     * A null timestamp list becomes an empty list, so ChatState never receives null here.
     */
    private fun lastReadTimestamps(node: ChatConversationByIssueIdQuery.ChatConversationByIssueId): List<LastReadTimestamp> =
        node.lastReadTimestamps
            ?.map(lastReadTimestampMapper::map)
            .orEmpty()

    /**
     * Each entry goes to TypingStatusMapper; a null list yields an empty list.
     */
    private fun typingStatus(node: ChatConversationByIssueIdQuery.ChatConversationByIssueId): List<TypingStatus> =
        node.typingStatus
            ?.map { typingStatusMapper.map(it) }
            .orEmpty()

    private fun lastReadTimestamps(node: StateByIssueIdSubscription.Node): List<LastReadTimestamp> =
        node.lastReadTimestamps
            ?.map(lastReadTimestampMapper::map)
            .orEmpty()

    private fun typingStatus(node: StateByIssueIdSubscription.Node): List<TypingStatus> =
        node.typingStatus
            ?.map { typingStatusMapper.map(it) }
            .orEmpty()
}
