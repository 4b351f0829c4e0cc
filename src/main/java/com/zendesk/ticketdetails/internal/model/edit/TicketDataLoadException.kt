/*
 * An IllegalStateException whose message and cause both default to null.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal class TicketDataLoadException(
    message: String? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
