/*
 * Nests a CreateTicketModel under a single ticket key, so it serializes as an object with that one
 * field.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.CreateTicketModel

@JsonClass(generateAdapter = true)
internal data class CreateTicketRequest(
    @Json(name = "ticket")
    val ticket: CreateTicketModel
)
