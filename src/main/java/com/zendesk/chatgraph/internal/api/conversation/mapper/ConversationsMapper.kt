/*
 * Assembles a ConversationSnapshot from one conversation query result, using CustomerMapper for
 * the customer, InternalEventMapper for the events and ChatStateMapper for the state.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.ConversationSnapshot
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent
import unnamed.ChatConversationByIssueIdQuery

internal class ConversationsMapper(
    private val customerMapper: CustomerMapper,
    private val eventMapper: InternalEventMapper,
    private val chatStateMapper: ChatStateMapper,
) {
    fun map(chatConversationByIssueIdQuery: ChatConversationByIssueIdQuery.ChatConversationByIssueId): ConversationSnapshot {
        return ConversationSnapshot(
            customer = chatConversationByIssueIdQuery.customer.let(customerMapper::map),
            events = getEvents(chatConversationByIssueIdQuery),
            chatState = chatStateMapper.map(chatConversationByIssueIdQuery)
        )
    }

    private fun getEvents(node: ChatConversationByIssueIdQuery.ChatConversationByIssueId): List<InternalEvent> {
        // Every edge is passed to eventMapper, and any edge it maps to null is dropped. A null
        // edge list gives no events.
        return node.events.edges?.mapNotNull { edge ->
            eventMapper.map(edge)
        }.orEmpty()
    }
}
