package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.LoadId

/**
 * Marks the given load as ended whenever a data update arrives
 */
internal class LoadEndedHandler(
    private val model: EditTicketViewModel,
    private val loadId: LoadId
) {

    /**
     * The update is never read, so every update, whatever its kind, ends the load for loadId.
     */
    suspend operator fun invoke(dataUpdate: DataProvider.DataUpdate) {
        model.ticketLoadManager.markLoadingEnded(loadId)
    }
}
