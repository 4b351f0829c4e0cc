/*
 * Gives a description string its own type, unboxed where possible.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class TicketDescription(val description: String)
