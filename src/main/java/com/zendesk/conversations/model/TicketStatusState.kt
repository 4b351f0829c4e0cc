/*
 * Pairs a dynamic status field identifier with a status field value for it.
 */
package com.zendesk.conversations.model

data class TicketStatusState(
    val fieldIdentifier: FieldIdentifier.Dynamic.Status,
    val value: FieldValue.StatusValue
)
