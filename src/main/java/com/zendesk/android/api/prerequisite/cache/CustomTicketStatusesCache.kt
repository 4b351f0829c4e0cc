/*
 * Keeps the last non-empty list of custom ticket statuses in memory. Passing an empty list keeps
 * the previous value, so only clear() resets it to empty.
 */
package com.zendesk.android.api.prerequisite.cache

import com.zendesk.api2.model.ticket.CustomTicketStatus

import javax.inject.Inject

class CustomTicketStatusesCache @Inject constructor() {

    private var ticketStatuses : List<CustomTicketStatus> = listOf()

    fun getCustomTicketStatuses(): List<CustomTicketStatus> {
        return this.ticketStatuses
    }

    fun setCustomTicketStatuses(statuses: List<CustomTicketStatus>) {
        if (statuses.isNotEmpty()) this.ticketStatuses = statuses
    }

    fun clear() {
        this.ticketStatuses = listOf()
    }
}
