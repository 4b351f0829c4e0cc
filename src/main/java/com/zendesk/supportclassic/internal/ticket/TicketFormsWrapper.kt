/*
 * Holds the forms list read from the ticket_forms key, falling back to an empty list when the key
 * is absent.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.TicketForm

@JsonClass(generateAdapter = true)
internal data class TicketFormsWrapper(
        @Json(name = "ticket_forms") @NullAsEmptyList val ticketForms: List<TicketForm> = listOf()
)
