package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.repository.model.ticket.TicketForm

import javax.inject.Inject

/**
 * Handles [FieldIdentifier] visibility based on the given ticket form
 */
internal class TicketFormFilter @Inject constructor() {
    /**
     * Returns the same map `fields` but with all irrelevant fields for the ticket `form` removed
     */
    @Suppress("ComplexMethod")
    fun filter(fields: Map<FieldIdentifier, FieldValue?>, form: TicketForm): Map<FieldIdentifier, FieldValue?> {
        // Assignee, Status and Subject must come before the general Dynamic branch, because the
        // first matching branch wins. They and all static fields stay even if the form omits them.
        // Other dynamic fields need their id in ticketFieldIds.
        return fields.filter { (fieldIdentifier, _) ->
            when (fieldIdentifier) {
                is FieldIdentifier.Dynamic.Assignee,
                is FieldIdentifier.Dynamic.Status,
                is FieldIdentifier.Dynamic.Subject,
                is FieldIdentifier.Static -> true
                is FieldIdentifier.Dynamic -> form.ticketFieldIds.contains(fieldIdentifier.id)
            }
        }
    }
}
