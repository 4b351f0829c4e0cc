/*
 * Suspends on ticketSettingsRepository to read the TicketCommentMode and returns it directly.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.settings.TicketCommentMode

internal suspend fun EditTicketDataProvider.ticketCommentModeAsync(): TicketCommentMode {
    return ticketSettingsRepository.getTicketCommentMode()
}
