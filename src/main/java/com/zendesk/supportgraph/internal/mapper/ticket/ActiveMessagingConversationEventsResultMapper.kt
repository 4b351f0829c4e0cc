/*
 * Turns a live messaging events response into a result in three steps. Missing data gives
 * QueryError with the mapped GraphQL errors, and a missing ticket gives ClientError. Otherwise the
 * events are mapped into a Success without a cursor.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.apollographql.apollo3.api.ApolloResponse
import com.zendesk.graphql.ActiveMessagingConversationEventsQuery
import com.zendesk.supportgraph.internal.mapper.errors.QueryErrorsMapper
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult

/** Maps the live messaging events of a ticket; the list has no pages, so there is no cursor. */
internal class ActiveMessagingConversationEventsResultMapper(
    private val queryErrorsMapper: QueryErrorsMapper,
    private val eventsMapper: EventsMapper,
) {
    fun map(response: ApolloResponse<ActiveMessagingConversationEventsQuery.Data>): TicketWithConversationEventsResult {
        // With no data and no errors, QueryError carries an empty list.
        val data = response.data ?: return TicketWithConversationEventsResult.Failure.QueryError(queryErrorsMapper.map(response.errors))
        val ticket = data.ticket ?: return TicketWithConversationEventsResult.Failure.ClientError("data.ticket is null")
        // Events that EventsMapper maps to null are dropped, so Success may hold fewer events than
        // the server sent, or none.
        val events = ticket.activeMessagingConversationEvents.mapNotNull { eventsMapper.mapToConversationEvent(it.ticketConversationEvent) }
        return TicketWithConversationEventsResult.Success(
            TicketWithConversationEventsResult.Ticket(TicketWithConversationEventsResult.ConversationEvents(events, null))
        )
    }
}
