package com.zendesk.android.settings.ticketsettings

import androidx.lifecycle.ViewModel
import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Reads and writes the saved ticket comment mode through [TicketSettingsRepository],
 * blocking the calling thread until the repository call completes.
 */
class TicketCommentSettingsViewModel @Inject constructor(
    private val repository: TicketSettingsRepository
) : ViewModel() {

    /**
     * Not cached: every get or set runs the repository call under runBlocking on the caller's
     * thread, which is the main thread when the activity uses it.
     */
    var lastSavedMode: TicketCommentMode
        get() = runBlocking { repository.getTicketCommentMode() }
        set(value) = runBlocking { repository.setTicketCommentMode(value) }
}
