/*
 * Pairs the dynamic status field's identifier with its current status value.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class TicketStatusState(
    val fieldIdentifier: FieldIdentifier.Dynamic.Status,
    val value: FieldValue.StatusValue,
)
