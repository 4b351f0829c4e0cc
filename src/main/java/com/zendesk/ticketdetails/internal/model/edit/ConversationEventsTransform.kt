/*
 * Forwards into the collector every conversation event that the ticket provider produces for the
 * given ticket params and for account params built from the prerequisites.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketParams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend fun EditTicketDataProvider.emitConversationEvents(collector: FlowCollector<Any?>, params: TicketParams, prerequisites: EditTicketDataProvider.Prerequisites,) =
    collector.emitAll(
        with(ticketProvider) {
            // emitAll suspends until the provider's flow completes, so the caller resumes only
            // after all events are emitted.
            getConversationEvents(
                ticketParams = params,
                accountParams = createAccountParams(prerequisites)
            )
        }
    )
