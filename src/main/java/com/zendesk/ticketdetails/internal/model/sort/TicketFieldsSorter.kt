/*
 * Turns a ticket's field map into an ordered list of field and value pairs. Each identifier is
 * mapped to a FieldType, and sort chains three comparators: first one built from the ticket's form
 * when that form can be found, then the type's rank in TYPES_ORDER, then a custom field's position
 * in the account's ticket field list. A later comparator only decides between keys that the
 * earlier ones rank equal.
 */
package com.zendesk.ticketdetails.internal.model.sort

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import javax.inject.Inject

/**
 * Rank of each field type; types missing here, such as RECIPIENT or ORGANIZATION, get index -1
 * from indexOf and so sort before TICKET_ID.
 */
private val TYPES_ORDER = listOf(
    FieldType.TICKET_ID,
    FieldType.SLA,
    FieldType.SUBJECT,
    FieldType.STATUS,
    FieldType.REQUESTER,
    FieldType.ASSIGNEE,
    FieldType.CREATE_COPY,
    FieldType.FOLLOWER,
    FieldType.BRAND,
    FieldType.TICKET_FORM,
    FieldType.TYPE,
    FieldType.TICKET_DUE_DATE,
    FieldType.TICKET_INCIDENTS,
    FieldType.TICKET_PROBLEM,
    FieldType.BASIC_PRIORITY,
    FieldType.PRIORITY,
    FieldType.TAG,
    FieldType.CUSTOM,
)

private val FieldIdentifier.type: FieldType
    get() = when (this) {
        FieldIdentifier.Static.TicketId -> FieldType.TICKET_ID
        FieldIdentifier.Static.TicketExternalId -> FieldType.TICKET_EXTERNAL_ID
        FieldIdentifier.Static.Sla -> FieldType.SLA
        is FieldIdentifier.Dynamic.Subject -> FieldType.SUBJECT
        FieldIdentifier.Static.Recipient -> FieldType.RECIPIENT
        FieldIdentifier.Static.Requester -> FieldType.REQUESTER
        FieldIdentifier.Static.Tag -> FieldType.TAG
        FieldIdentifier.Static.TicketForm -> FieldType.TICKET_FORM
        FieldIdentifier.Static.TicketCreationDateTime -> FieldType.TICKET_CREATION_DATE_TIME
        FieldIdentifier.Static.TicketUpdateDateTime -> FieldType.TICKET_UPDATE_DATE_TIME
        FieldIdentifier.Static.TicketDueDate -> FieldType.TICKET_DUE_DATE
        FieldIdentifier.Static.Brand -> FieldType.BRAND
        FieldIdentifier.Static.Organization -> FieldType.ORGANIZATION
        FieldIdentifier.Static.CreateCopy -> FieldType.CREATE_COPY
        FieldIdentifier.Static.Follower -> FieldType.FOLLOWER
        FieldIdentifier.Static.TicketProblem -> FieldType.TICKET_PROBLEM
        FieldIdentifier.Static.TicketIncidents -> FieldType.TICKET_INCIDENTS
        is FieldIdentifier.Dynamic.Status -> FieldType.STATUS
        is FieldIdentifier.Dynamic.Type -> FieldType.TYPE
        is FieldIdentifier.Dynamic.Assignee -> FieldType.ASSIGNEE
        is FieldIdentifier.Dynamic.BasicPriority -> FieldType.BASIC_PRIORITY
        is FieldIdentifier.Dynamic.Priority -> FieldType.PRIORITY
        is FieldIdentifier.Dynamic.Custom -> FieldType.CUSTOM
    }

internal class TicketFieldsSorter @Inject constructor() {

    fun sort(
        fields: Map<FieldIdentifier, FieldValue?>,
        accountConfig: AccountConfig,
        formId: Long?
    ): List<Pair<FieldIdentifier, FieldValue?>> {
        // Null when formId is null or when no account form has that id; otherwise the comparator
        // is built from that form and the map's keys.
        val formComparator = formId
            ?.let { id -> accountConfig.ticketForms.firstOrNull { it.id == id } }
            ?.let { form -> TicketFormBasedFieldIdentifierComparator(form, fields.keys) }

        // This constant comparator makes every pair tie, so without a form the type order alone
        // decides first.
        val formBasedComparator = formComparator ?: compareBy<FieldIdentifier> { 0 }

        // For example, STATUS has index 3 and REQUESTER has index 4, so the status field comes
        // before the requester field.
        val generalComparator = compareBy<FieldIdentifier> { TYPES_ORDER.indexOf(it.type) }

        // Custom fields keep the order in which the account lists its ticket fields
        val customFieldComparator = compareBy<FieldIdentifier> { field ->
            accountConfig.ticketFields.indexOfFirst { ticketField ->
                field is FieldIdentifier.Dynamic.Custom && ticketField.id == field.id
            }
        }

        // toSortedMap builds a map ordered by the chained comparator, and toList yields its
        // entries as pairs in that order.
        return fields.toSortedMap(formBasedComparator.then(generalComparator).then(customFieldComparator))
            .toList()
    }
}
