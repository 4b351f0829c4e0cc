/*
 * Reports the ticket's status category as a lowercase string for the app extension, and uses "-"
 * when no category can be read.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.statusCategory
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.conversations.model.FieldIdentifier

internal object StatusCategoryMapper {

    fun map(ticketInternalState: TicketInternalState): String {
        // The lookup matches CustomStatusMapper: a missing or repeated status field gives "-", and
        // a value that is not a StatusValue makes the cast throw. statusCategory is read for any
        // status, custom ones included.
        return ticketInternalState
            .currentFields
            .filterKeys { fieldEntry -> fieldEntry is FieldIdentifier.Dynamic.Status }
            .entries
            .singleOrNull()
            ?.value
            ?.let { it as FieldValue.StatusValue }
            ?.asStatus()
            ?.statusCategory
            ?.let { status ->
                when (status) {
                    // A category outside these six falls to else, and the elvis then turns it into
                    // "-".
                    TicketStatusCategory.NEW -> "new"
                    TicketStatusCategory.OPEN -> "open"
                    TicketStatusCategory.PENDING -> "pending"
                    TicketStatusCategory.HOLD -> "hold"
                    TicketStatusCategory.SOLVED -> "solved"
                    TicketStatusCategory.CLOSED -> "closed"
                    else -> null
                }
            }
            ?: "-"
    }
}
