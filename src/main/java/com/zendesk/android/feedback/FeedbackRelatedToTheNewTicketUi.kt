package com.zendesk.android.feedback

import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class FeedbackRelatedToTheNewTicketUi @Inject constructor(
    private val ticketSettingsRepository: TicketSettingsRepository
) {

    /**
     * Tells whether the new, redesigned ticket UI was shown to the user.
     */
    fun wasRedesignedTicketUiShown(): Boolean = runBlocking {
        // runBlocking blocks the calling thread until the suspending repository call returns.
        ticketSettingsRepository.wasRedesignedTicketUiShown()
    }
}
