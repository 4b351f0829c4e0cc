/*
 * Reports the ticket's priority as a lowercase string for the app extension, or "-" when none can
 * be read.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.asPriority
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal object TicketPriorityMapper {

    fun map(ticketInternalState: TicketInternalState): String {
        // Zero or several priority fields, a null value or a null asPriority() result all end in
        // "-". A value that is not a PriorityValue makes the cast throw.
        return ticketInternalState
            .currentFields
            .filterKeys { fieldEntry -> fieldEntry is FieldIdentifier.Dynamic.Priority }
            .entries
            .singleOrNull()
            ?.value
            ?.let { it as FieldValue.PriorityValue }
            ?.asPriority()
            ?.let { priority ->
                when (priority) {
                    // Any other TicketPriority goes to else and also ends as "-".
                    TicketPriority.LOW -> "low"
                    TicketPriority.NORMAL -> "normal"
                    TicketPriority.HIGH -> "high"
                    TicketPriority.URGENT -> "urgent"
                    else -> null
                }
            }
            ?: "-"
    }
}
