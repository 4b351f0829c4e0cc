/*
 * Holds the list found under the ticket_fields key, which has no default and is therefore required
 * when parsing.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.TicketField

@JsonClass(generateAdapter = true)
internal data class TicketFieldsWrapper(

    @Json(name = "ticket_fields")
    val ticketFields: List<TicketField>
)
