/*
 * Streams the live chat events of one ticket. It builds a subscription operation keyed by the
 * ticket id, subscribes to it over the web socket, and unwraps each response with successOrCrash.
 * The mapper then turns each event node into an InternalEvent.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.InternalEvent
import com.zendesk.chatgraph.internal.api.conversation.mapper.InternalEventMapper
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.ChatEventByIssueIdSubscription

internal class ChatEventUpdatesProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val eventMapper: InternalEventMapper
) {

    fun get(ticketId: Long): Flow<InternalEvent> {
        // When the mapper returns null for a node, that event is skipped and the stream keeps
        // running.
        return eventStreamSubscription(ticketId)
            .mapNotNull { eventMapper.map(it.node) }
    }

    private fun eventStreamSubscription(
        ticketId: Long
    ): Flow<ChatEventByIssueIdSubscription.ChatEventByIssueId> {
        // The numeric ticket id is sent as its decimal string in the issueId field, so ticket 42
        // becomes "42".
        val meshimMutation = ChatEventByIssueIdSubscription(
            issueId = ticketId.toString()
        ).toGraphOperation()

        return meshimWebSocket
            .subscribe(meshimMutation)
            .map { response ->
                val data = response.successOrCrash()
                data.chatEventByIssueId
            }
    }
}
