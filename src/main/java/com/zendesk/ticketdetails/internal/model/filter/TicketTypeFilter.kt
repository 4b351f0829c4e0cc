/*
 * Hides fields that apply only to certain ticket types, reading the type from the Type entry of
 * the same map it filters. The type is found once, and then each key is kept or dropped by its
 * kind. Always-shown and never-shown kinds match the field visibility checker's lists, except that
 * Custom-style dynamic fields and others are simply kept here.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketType
import com.zendesk.conversations.model.asType

import javax.inject.Inject

/**
 * Handles [FieldIdentifier] visibility based on the ticket type
 */
internal class TicketTypeFilter @Inject constructor() {
    /**
     * Returns the same map `fields` but with all irrelevant fields for the selected type of the ticket removed
     */
    fun filter(fields: Map<FieldIdentifier, FieldValue?>): Map<FieldIdentifier, FieldValue?> {
        // The type is null when the map has no Type key or that key's value is null.
        val currentTicketType = findCurrentTicketType(fields)
        return fields.filter { (fieldIdentifier, _) ->
            shouldBeAvailable(fieldIdentifier, currentTicketType)
        }
    }

    /**
     * Only three kinds depend on the type. TicketDueDate needs TASK, TicketIncidents needs
     * PROBLEM, and TicketProblem needs INCIDENT. A null type hides all three.
     */
    private fun shouldBeAvailable(fieldIdentifier: FieldIdentifier, ticketType: TicketType?): Boolean {
        // There is no else branch, so a new FieldIdentifier kind must be classified here before
        // this compiles.
        return when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee,
            is FieldIdentifier.Dynamic.BasicPriority,
            is FieldIdentifier.Dynamic.Custom,
            is FieldIdentifier.Dynamic.Priority,
            is FieldIdentifier.Dynamic.Status,
            is FieldIdentifier.Dynamic.Subject,
            is FieldIdentifier.Dynamic.Type,
            is FieldIdentifier.Static.Brand,
            is FieldIdentifier.Static.CreateCopy,
            is FieldIdentifier.Static.Follower,
            is FieldIdentifier.Static.Requester,
            is FieldIdentifier.Static.Sla,
            is FieldIdentifier.Static.Tag,
            is FieldIdentifier.Static.TicketForm,
            is FieldIdentifier.Static.TicketId -> true

            is FieldIdentifier.Static.Organization,
            is FieldIdentifier.Static.Recipient,
            is FieldIdentifier.Static.TicketExternalId,
            is FieldIdentifier.Static.TicketCreationDateTime,
            is FieldIdentifier.Static.TicketUpdateDateTime -> false

            is FieldIdentifier.Static.TicketDueDate -> ticketType == TicketType.TASK

            is FieldIdentifier.Static.TicketIncidents -> ticketType == TicketType.PROBLEM
            is FieldIdentifier.Static.TicketProblem -> ticketType == TicketType.INCIDENT
        }
    }

    /**
     * Keys are matched by class rather than by one fixed key. If several Type keys exist, the
     * first one found in iteration order wins.
     */
    private fun findCurrentTicketType(fields: Map<FieldIdentifier, FieldValue?>): TicketType? =
        fields.keys.firstOrNull { it is FieldIdentifier.Dynamic.Type }?.let { fields[it]?.asType() }
}
