/*
 * Contract for deciding, from the ticket's internal state, whether the reply being composed counts
 * as unsaved.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal interface UnsavedMessageStrategy {
    fun hasUnsavedMessage(state: TicketInternalState): Boolean
}
