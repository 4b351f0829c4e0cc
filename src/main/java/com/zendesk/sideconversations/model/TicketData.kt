/*
 * Pairs a ticket's numeric id with its subject; neither may be null.
 */
package com.zendesk.sideconversations.model

internal data class TicketData(
    val id: TicketId,
    val subject: TicketSubject,
)
