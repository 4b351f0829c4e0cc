/*
 * Synchronously fetches the ticket comment mode by blocking the calling thread until the
 * repository's suspend call returns.
 */
package com.zendesk.android.ext

import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import kotlinx.coroutines.runBlocking

fun TicketSettingsRepository.getTicketCommentModeBlocking(): TicketCommentMode = runBlocking {
    getTicketCommentMode()
}
