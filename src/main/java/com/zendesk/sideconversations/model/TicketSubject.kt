/*
 * Wraps a ticket's subject string, which the top bar description places after the id.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class TicketSubject(val subject: String)
