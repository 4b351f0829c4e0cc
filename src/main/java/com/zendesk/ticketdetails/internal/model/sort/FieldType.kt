/*
 * Kinds of ticket field; TicketFieldsSorter maps each field identifier to one and ranks it by that
 * kind's position in TYPES_ORDER.
 */
package com.zendesk.ticketdetails.internal.model.sort

internal enum class FieldType {
    TICKET_ID,
    TICKET_EXTERNAL_ID,
    SLA,
    SUBJECT,
    RECIPIENT,
    REQUESTER,
    TAG,
    TICKET_FORM,
    TICKET_CREATION_DATE_TIME,
    TICKET_UPDATE_DATE_TIME,
    TICKET_DUE_DATE,
    BRAND,
    ORGANIZATION,
    CREATE_COPY,
    FOLLOWER,
    TICKET_PROBLEM,
    TICKET_INCIDENTS,
    STATUS,
    TYPE,
    ASSIGNEE,
    BASIC_PRIORITY,
    PRIORITY,
    CUSTOM
}
