/*
 * Suspending lookup of a Ticket, with a non-null result type.
 */
package com.zendesk.appextension.provider

import com.zendesk.appextension.model.Ticket

interface AppExtensionTicketProvider {

    suspend fun getTicket(): Ticket
}
