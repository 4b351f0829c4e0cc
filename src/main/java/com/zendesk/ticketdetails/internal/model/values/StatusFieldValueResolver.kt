/*
 * Works out a ticket's status value. Only custom statuses in the ticket's status category are
 * considered. From those it takes the one with the ticket's customStatusId, or the category's
 * default when there is no id. If no status qualifies, it falls back to a plain Category value.
 */
package com.zendesk.ticketdetails.internal.model.values

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldValue.StatusValue
import com.zendesk.conversations.model.FieldValue.StatusValue.Category
import com.zendesk.conversations.model.FieldValue.StatusValue.Custom
import com.zendesk.repository.model.ticket.Ticket
import javax.inject.Inject

internal class StatusFieldValueResolver @Inject constructor() {

    fun resolveStatus(
        customTicketStatuses: List<CustomTicketStatus>,
        ticket: Ticket
    ): StatusValue {
        val customStatusId = ticket.customStatusId
        val ticketCategory = ticket.statusCategory
        val matchingStatuses = customTicketStatuses.filter { it.statusCategory == ticketCategory }
        // A customStatusId from another category is filtered out beforehand, so the result is
        // Category without trying the default status.
        val matchingStatus = if (customStatusId != null) {
            matchingStatuses.firstOrNull { it.id == customStatusId }
        } else {
            matchingStatuses.firstOrNull { it.default }
        }
        return matchingStatus?.let { Custom(it) } ?: Category(value = ticketCategory)

    }
}
