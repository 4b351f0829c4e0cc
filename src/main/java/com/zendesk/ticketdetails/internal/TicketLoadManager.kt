package com.zendesk.ticketdetails.internal

/**
 * Contract class to define ticket loading state operations
 */
internal interface TicketLoadManager {

    /**
     * Mark that loading has started and get an id to associate with it
     */
    fun markLoadingStarted(): LoadId

    /**
     * Mark that loading has finished
     */
    fun markLoadingEnded(id: LoadId)
}
