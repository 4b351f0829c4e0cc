/*
 * Author of a suspended ticket, whose id may be null while name and email are required.
 */
package com.zendesk.repository.model.ticket

data class SuspendedTicketAuthor(
    val id: Long?,
    val name: String,
    val email: String,
)
