/*
 * Builds the TicketParams for each incoming Ticket: its id, channel, status category and
 * requester, plus whether the current user in the prerequisites is the assignee.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.ticket.TicketParams

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TicketParamsCollector<T>(
    private val collector: FlowCollector<TicketParams>,
    private val prerequisites: EditTicketDataProvider.Prerequisites) : FlowCollector<T> {
    /**
     * A value that is not a Ticket throws ClassCastException, so upstream must emit only tickets.
     */
    override suspend fun emit(value: T) {
        (value as Ticket).let {
            // TicketParams takes these arguments by position, so reordering them could silently
            // swap values of the same type.
            collector.emit(
                TicketParams(
                    it.id,
                    it.via.channel,
                    it.statusCategory,
                    it.requesterId,
                    // true when the current user is the ticket's assignee
                    prerequisites.currentUser.user.id == it.assigneeId
                )
            )
        }
    }
}
