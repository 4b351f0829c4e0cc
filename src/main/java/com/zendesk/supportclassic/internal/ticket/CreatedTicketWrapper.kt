/*
 * Reads the object under the ticket key into a CreatedTicket, exposed on the Kotlin side as
 * createdTicket.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.CreatedTicket

@JsonClass(generateAdapter = true)
internal data class CreatedTicketWrapper(
    @Json(name = "ticket")
    val createdTicket: CreatedTicket,
)
