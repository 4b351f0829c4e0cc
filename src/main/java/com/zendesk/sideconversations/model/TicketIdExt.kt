/*
 * Builds a ticket URI by appending the raw id, so TicketId(42) gives zen:ticket:42.
 */
@file:JvmName("TicketIdKt")

package com.zendesk.sideconversations.model

internal fun TicketId.toTicketUri() = "zen:ticket:$ticketId"
