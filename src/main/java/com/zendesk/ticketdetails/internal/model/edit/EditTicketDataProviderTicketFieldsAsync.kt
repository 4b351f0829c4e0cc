/*
 * Suspends on ticketFieldsProvider and returns its ticket field list unfiltered.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketField

internal suspend fun EditTicketDataProvider.ticketFieldsAsync(): List<TicketField> {
    return ticketFieldsProvider.getTicketFields()
}
