/*
 * Converts an Apollo response for the ticket conversation events query into a
 * TicketWithConversationEventsResult. A missing data payload becomes a query error built from the
 * response errors, and a missing ticket becomes a client error. Otherwise the ticket's edges are
 * unwrapped, turned into model events by EventsMapper, filtered, and returned with the page's end
 * cursor.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.apollographql.apollo3.api.ApolloResponse
import com.zendesk.graphql.TicketConversationEventsQuery
import com.zendesk.graphql.fragment.TicketConversationEvent
import com.zendesk.supportgraph.internal.mapper.cursor.CursorMapper
import com.zendesk.supportgraph.internal.mapper.errors.QueryErrorsMapper
import com.zendesk.supportgraph.model.ticket.OriginatedFrom
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult

internal class TicketConversationEventsResultMapper(
    private val queryErrorsMapper: QueryErrorsMapper,
    private val cursorMapper: CursorMapper,
    private val eventsMapper: EventsMapper,
) {
    fun map(response: ApolloResponse<TicketConversationEventsQuery.Data>): TicketWithConversationEventsResult {
        // Null data is checked first, so GraphQL errors are reported even when no ticket could be
        // read.
        val data = response.data ?: return TicketWithConversationEventsResult.Failure.QueryError(
            queryErrorsMapper.map(response.errors),
        )

        val ticket = data.ticket ?: return TicketWithConversationEventsResult.Failure.ClientError(
            "data.ticket is null",
        )

        return ticket.mapToSuccess()
    }

    private fun TicketConversationEventsQuery.Ticket.mapToSuccess(): TicketWithConversationEventsResult.Success {
        // The page's end cursor is handed on as previousCursor.
        val cursor = cursorMapper.map(conversationEvents.pageInfo.endCursor)

        // Null edges are skipped, and each remaining edge contributes its node's event fragment
        // unchanged.
        val events: List<TicketConversationEvent> = conversationEvents.edges
            .filterNotNull()
            .map { it.node.ticketConversationEvent }

        // Drops chat transcripts and internal notes that only carry a URL
        val filteredEvents = events
            .mapNotNull { eventsMapper.mapToConversationEvent(it) }
            .filter { event -> !event.originatedFrom.isChatTranscript() && !event.isTrashMessage() }


        val ticket = TicketWithConversationEventsResult.Ticket(
            conversationEvents = TicketWithConversationEventsResult.ConversationEvents(
                events = filteredEvents,
                previousCursor = cursor,
            ),
        )

        return TicketWithConversationEventsResult.Success(ticket)
    }

    /**
     * Only the ChatTranscriptInteraction variant counts as a transcript.
     */
    private fun OriginatedFrom.isChatTranscript(): Boolean = this is OriginatedFrom.ChatTranscriptInteraction

    /**
     * Only internal notes can match: for example, a note whose HTML holds "<p dir="auto">URL: …"
     * is dropped, while a public reply with the same text is kept.
     */
    private fun TicketWithConversationEventsResult.ConversationEvent.isTrashMessage() =
        this is TicketWithConversationEventsResult.ConversationEvent.InternalNote &&
                this.htmlContent.contains("<p dir=\"auto\">URL:")

    private companion object {
        @Deprecated("Unused")
        const val CHAT_TRANSCRIPT_VIA_TYPE = "chat_transcript"
    }

}
