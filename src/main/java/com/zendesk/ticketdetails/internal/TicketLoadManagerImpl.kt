/*
 * Gives each load start a new LoadId instance, told apart by identity since LoadId has no fields.
 */
package com.zendesk.ticketdetails.internal

import javax.inject.Inject

internal class TicketLoadManagerImpl @Inject constructor() : TicketLoadManager {

    override fun markLoadingStarted(): LoadId {
        return LoadId()
    }

    override fun markLoadingEnded(id: LoadId) {
        // Does nothing at the moment
    }
}
