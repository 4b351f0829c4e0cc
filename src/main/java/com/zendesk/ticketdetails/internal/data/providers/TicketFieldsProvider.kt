/*
 * Supplies ticket fields from the support repository's ticket repository, keeping only those
 * marked active.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.ticket.TicketField
import javax.inject.Inject

internal class TicketFieldsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getTicketFields(): List<TicketField> {
        val supportRepository = supportRepositoryProvider.get()
        // Drops inactive fields while keeping the repository's order; an all-inactive list yields
        // an empty result.
        return supportRepository.ticketRepository.getTicketFields().filter { it.active }
    }
}
