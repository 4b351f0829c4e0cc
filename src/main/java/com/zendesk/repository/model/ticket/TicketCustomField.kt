/*
 * Pairs a custom field id with an untyped value that may be null.
 */
package com.zendesk.repository.model.ticket

data class TicketCustomField(
    val id: Long,
    val value: Any?,
)
