/*
 * Warnings for the conversation view: idle time in hours or days per channel, a ticket not
 * assigned to the current user, or a closed ticket.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.ResponseChannel

internal sealed class ConversationWarning {
    /**
     * Both idle variants share this sealed parent, so callers can match idle time before checking
     * its unit.
     */
    sealed class IdleTime : ConversationWarning() {
        data class Hours(
            val hours: Long,
            val channel: ResponseChannel
        ) : IdleTime()

        data class Days(
            val days: Long,
            val channel: ResponseChannel
        ) : IdleTime()
    }

    data class TicketNotAssignedToCurrentUser(
        val assignmentState: TicketAssignmentState,
        val updateState: UpdateState
    ) : ConversationWarning()

    object TicketClosed : ConversationWarning()
}
