/*
 * Polls the graph for a ticket's active messaging conversation events and exposes them as a flow.
 * getEvents wraps queryActiveMessagingConversationEvents in a timed loop. That method runs the
 * query, hands the response to the shared mapper, and turns Apollo exceptions into a ClientError.
 * Only the conversation events of a Success reach collectors.
 */
package com.zendesk.supportgraph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.zendesk.base.event.LiveEventApi
import com.zendesk.graphql.ActiveMessagingConversationEventsQuery
import com.zendesk.supportgraph.internal.mapper.ticket.ActiveMessagingConversationEventsResultMapper
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvents
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Failure.ClientError
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Success
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LiveEventOmnichannelImpl(
    private val apolloClient: ApolloClient,
    private val activeMessagingConversationEventsResultMapper: ActiveMessagingConversationEventsResultMapper
) : LiveEventApi {

    override suspend fun getEvents(
        ticketId: Long,
        requesterId: Long,
        assignedToCurrentUser: Boolean
    ): Flow<ConversationEvents?> {
        // The flow is cold: each collector runs its own polling loop, which stops only when
        // collection is cancelled.
        return flow {
            // Polls the conversation events every 10 seconds; emits null when the query fails.
            repeat(Int.MAX_VALUE) {
                val result = queryActiveMessagingConversationEvents(ticketId)
                // Any non-Success result, including ones from the mapper, becomes null, so
                // collectors cannot tell failure kinds apart.
                if (result is Success) emit(result.ticket.conversationEvents) else emit(null)
                // Delay follows emit, so the first result arrives at once; each cycle takes 10 s
                // plus query and collector time.
                delay(10.seconds)
            }
        }
    }

    /**
     * Never lets an ApolloException escape; every Apollo failure comes back as a result value.
     */
    private suspend fun queryActiveMessagingConversationEvents(
        ticketId: Long
    ): TicketWithConversationEventsResult {
        return try {
            val response = apolloClient
                .query(ActiveMessagingConversationEventsQuery(ticketId.toString()))
                .execute()
            // The mapper picks the outcome: no data gives QueryError, a null ticket gives
            // ClientError, and otherwise Success with the mapped events and no cursor.
            activeMessagingConversationEventsResultMapper.map(response)
        } catch (exception: ApolloException) {
            // Only ApolloException is caught; any other exception ends the flow.
            ClientError(exception.message)
        }
    }
}
