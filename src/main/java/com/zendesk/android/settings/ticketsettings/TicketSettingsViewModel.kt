/*
 * Exposes the stored ticket comment mode to the settings screen by reading it from the repository.
 */
package com.zendesk.android.settings.ticketsettings

import androidx.lifecycle.ViewModel
import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class TicketSettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * Filled by member injection after the empty constructor runs, so the repository must not be
     * used in an init block.
     */
    @Inject
    lateinit var repository: TicketSettingsRepository

    // Blocks the calling thread until the stored mode has been read.
    val lastSavedMode: TicketCommentMode
        get() = runBlocking {
            // Nothing is cached, so each read of lastSavedMode queries the repository again.
            repository.getTicketCommentMode()
        }
}
