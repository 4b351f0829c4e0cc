/*
 * Reads the ticket's status field from its current fields and returns it as an app extension
 * CustomStatus, or null.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asStatus
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal object CustomStatusMapper {

    fun map(ticketInternalState: TicketInternalState): Ticket.CustomStatus? {
        // singleOrNull gives null when there is no status field or more than one, and a value that
        // is not a StatusValue makes the cast throw. A Category status also gives null; only a
        // Custom status yields an id and agent label.
        return ticketInternalState
            .currentFields
            .filterKeys { fieldEntry -> fieldEntry is FieldIdentifier.Dynamic.Status }
            .entries
            .singleOrNull()
            ?.value
            ?.let { it as FieldValue.StatusValue }
            ?.asStatus()
            ?.let { status ->
                when (status) {
                    is FieldValue.StatusValue.Category -> null
                    is FieldValue.StatusValue.Custom -> Ticket.CustomStatus(
                        id = status.value.id,
                        name = status.value.agentLabel
                    )
                }
            }
    }
}
