/*
 * Orders field identifiers for display according to a ticket form. Form-driven fields (custom,
 * priority, type, and the due date, incidents and problem fields) take their index in a list that
 * is rebuilt on every comparison from the form's field ids, and every other field scores 0.
 * compare reduces both sides to these positions and compares them as integers.
 */
package com.zendesk.ticketdetails.internal.model.sort

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.model.ticket.TicketForm

class TicketFormBasedFieldIdentifierComparator(
    private val form: TicketForm,
    private val fieldIdentifiers: Set<FieldIdentifier>
) : Comparator<FieldIdentifier> {
    override fun compare(p0: FieldIdentifier, p1: FieldIdentifier): Int {
        fun FieldIdentifier.asPosition(): Int = when (this) {
            is FieldIdentifier.Dynamic.BasicPriority,
            is FieldIdentifier.Dynamic.Custom,
            is FieldIdentifier.Dynamic.Priority,
            is FieldIdentifier.Dynamic.Type,
            FieldIdentifier.Static.TicketDueDate,
            FieldIdentifier.Static.TicketIncidents,
            FieldIdentifier.Static.TicketProblem -> {
                // Keeps the form's order but only for ids with a matching Dynamic identifier in
                // fieldIdentifiers. Unmatched ids are dropped, so indices count present fields
                // only.
                val idToFieldIdentifierMapWithSpecialCase = form
                    .ticketFieldIds
                    .mapNotNull { id ->
                        fieldIdentifiers.firstOrNull { it is FieldIdentifier.Dynamic && it.id == id }
                    }.toMutableList()
                val typeIndex =
                    idToFieldIdentifierMapWithSpecialCase.indexOfFirst { it is FieldIdentifier.Dynamic.Type }
                // The static ticket fields are placed directly after the ticket type field.
                if (typeIndex >= 0) {
                    // Each insert goes to typeIndex + 1, so the three end up reversed: [Type,
                    // Custom] becomes [Type, TicketProblem, TicketIncidents, TicketDueDate,
                    // Custom].
                    listOf(
                        FieldIdentifier.Static.TicketDueDate,
                        FieldIdentifier.Static.TicketIncidents,
                        FieldIdentifier.Static.TicketProblem
                    ).forEach {
                        idToFieldIdentifierMapWithSpecialCase.add(typeIndex + 1, it)
                    }
                }
                // Yields -1 when this field is absent, for example the static fields when the form
                // has no type field, so it sorts before position 0.
                idToFieldIdentifierMapWithSpecialCase.indexOf(this)
            }

            is FieldIdentifier.Dynamic.Assignee,
            is FieldIdentifier.Dynamic.Status,
            is FieldIdentifier.Dynamic.Subject,
            FieldIdentifier.Static.Brand,
            FieldIdentifier.Static.Organization,
            FieldIdentifier.Static.CreateCopy,
            FieldIdentifier.Static.Follower,
            FieldIdentifier.Static.Recipient,
            FieldIdentifier.Static.Requester,
            FieldIdentifier.Static.Sla,
            FieldIdentifier.Static.Tag,
            FieldIdentifier.Static.TicketForm,
            FieldIdentifier.Static.TicketId,
            FieldIdentifier.Static.TicketExternalId,
            FieldIdentifier.Static.TicketCreationDateTime,
            FieldIdentifier.Static.TicketUpdateDateTime -> 0
        }

        return compareValues(p0.asPosition(), p1.asPosition())
    }
}
