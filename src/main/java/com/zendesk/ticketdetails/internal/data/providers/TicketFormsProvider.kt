/*
 * Supplies ticket forms by delegating to the support repository's ticket repository; unlike ticket
 * fields, forms are returned without filtering.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.ticket.TicketForm
import javax.inject.Inject

internal class TicketFormsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getTicketForms(): List<TicketForm> {
        // Requested from the provider on each call.
        val supportRepository = supportRepositoryProvider.get()
        return supportRepository.ticketRepository.getTicketForms()
    }
}
