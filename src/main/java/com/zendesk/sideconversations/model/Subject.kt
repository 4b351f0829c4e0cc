/*
 * Wraps a subject string as its own type, not interchangeable with TicketSubject.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class Subject(val subject: String)
