/*
 * Publishes the ticket snapshot for extensions. setTicket runs AppExtensionTicketMapper over the
 * internal state and stores the result in a state flow, and getTicket returns the newest snapshot.
 * Mapping happens on every set, so any exception from the mapper is thrown by setTicket.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.appextension.provider.AppExtensionTicketProvider
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
internal class AppExtensionTicketStore @Inject constructor() : AppExtensionTicketProvider {

    private val ticket = MutableStateFlow<Ticket?>(null)

    internal fun setTicket(ticketInternalState: TicketInternalState) {
        ticket.value = AppExtensionTicketMapper.map(ticketInternalState)
    }

    // Suspends until a ticket has been set.
    override suspend fun getTicket(): Ticket = ticket.filterNotNull().first()
}
