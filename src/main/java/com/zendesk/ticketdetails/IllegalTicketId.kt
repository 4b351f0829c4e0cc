/*
 * Internal IllegalStateException subtype that carries an optional message and cause for bad ticket
 * ids.
 */
package com.zendesk.ticketdetails

internal class IllegalTicketId(
    message: String? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
