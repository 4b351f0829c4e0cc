/*
 * Suspends on customTicketStatusesProvider and returns its custom ticket status list directly,
 * without filtering.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.CustomTicketStatus

internal suspend fun EditTicketDataProvider.customTicketStatusesAsync(): List<CustomTicketStatus> {
    return customTicketStatusesProvider.getCustomTicketStatuses()
}
