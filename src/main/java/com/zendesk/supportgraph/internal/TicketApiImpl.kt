/*
 * Fetches a page of a ticket's conversation events with one GraphQL query and lets the shared
 * mapper turn the response into a result. Apollo exceptions become ClientError with the exception
 * kept as its cause. Callers therefore inspect a value rather than catch.
 */
package com.zendesk.supportgraph.internal

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.zendesk.graphql.TicketConversationEventsQuery
import com.zendesk.supportgraph.TicketApi
import com.zendesk.supportgraph.internal.mapper.ticket.TicketConversationEventsResultMapper
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult

internal class TicketApiImpl(
    private val apolloClient: ApolloClient,
    private val ticketConversationEventsResultMapper: TicketConversationEventsResultMapper,
) : TicketApi {
    override suspend fun queryTicketWithConversationEvents(ticketId: Long, eventCount: Int, cursor: String?): TicketWithConversationEventsResult =
        try {
            // presentIfNotNull leaves a null cursor out of the query instead of sending null.
            val query = TicketConversationEventsQuery(ticketId.toString(), eventCount, Optional.presentIfNotNull(cursor))
            ticketConversationEventsResultMapper.map(apolloClient.query(query).execute())
        } catch (exception: ApolloException) {
            TicketWithConversationEventsResult.Failure.ClientError(exception.message, exception)
        }
}
