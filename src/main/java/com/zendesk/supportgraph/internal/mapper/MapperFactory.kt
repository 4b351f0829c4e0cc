/*
 * Wires the ticket event mappers by hand: one QueryErrorsMapper and one EventsMapper, with its
 * parser and user mappers, serve both result mappers. Only the paged mapper gets a CursorMapper,
 * because the live events mapper returns no cursor.
 */
package com.zendesk.supportgraph.internal.mapper

import com.zendesk.supportgraph.internal.InstantParser
import com.zendesk.supportgraph.internal.mapper.cursor.CursorMapper
import com.zendesk.supportgraph.internal.mapper.errors.QueryErrorsMapper
import com.zendesk.supportgraph.internal.mapper.ticket.ActiveMessagingConversationEventsResultMapper
import com.zendesk.supportgraph.internal.mapper.ticket.CCRecipientMapper
import com.zendesk.supportgraph.internal.mapper.ticket.EventsMapper
import com.zendesk.supportgraph.internal.mapper.ticket.HandOffActionUserMapper
import com.zendesk.supportgraph.internal.mapper.ticket.OriginatedFromMapper
import com.zendesk.supportgraph.internal.mapper.ticket.TicketConversationEventsResultMapper
import com.zendesk.supportgraph.internal.mapper.ticket.UserMapper

/** Builds the graph mappers once, sharing their parts. */
internal class MapperFactory {
    private val queryErrorsMapper = QueryErrorsMapper()
    private val eventsMapper = EventsMapper(InstantParser(), OriginatedFromMapper(CCRecipientMapper()), UserMapper(), HandOffActionUserMapper())

    /**
     * Exposed for TicketApiImpl and LiveEventOmnichannelImpl, whose constructors take exactly
     * these mapper types.
     */
    val ticketConversationEventsResultMapper = TicketConversationEventsResultMapper(queryErrorsMapper, CursorMapper(), eventsMapper)
    val activeMessagingConversationEventsResultMapper = ActiveMessagingConversationEventsResultMapper(queryErrorsMapper, eventsMapper)
}
