/*
 * Reports the ticket's type as a lowercase string for the app extension, or "-" when none can be
 * read.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketType
import com.zendesk.conversations.model.asType
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal object TicketTypeMapper {

    fun map(ticketInternalState: TicketInternalState): String {
        // Zero or several type fields, a null value or a null asType() result all give "-". A
        // value that is not a TypeValue makes the cast throw.
        return ticketInternalState
            .currentFields
            .filterKeys { fieldEntry -> fieldEntry is FieldIdentifier.Dynamic.Type }
            .entries
            .singleOrNull()
            ?.value
            ?.let { it as FieldValue.TypeValue }
            ?.asType()
            ?.let { type ->
                when (type) {
                    // Types other than these four reach else and also end as "-".
                    TicketType.QUESTION -> "question"
                    TicketType.INCIDENT -> "incident"
                    TicketType.PROBLEM -> "problem"
                    TicketType.TASK -> "task"
                    else -> null
                }
            }
            ?: "-"
    }
}
