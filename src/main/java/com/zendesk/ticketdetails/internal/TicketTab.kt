/*
 * Lists three tab values: conversation, details and apps, in that order.
 */
package com.zendesk.ticketdetails.internal

internal enum class TicketTab {
    CONVERSATION,
    DETAILS,
    APPS,
}
