/*
 * Holds one page of ticket-form status links read from JSON, along with nullable next and previous
 * page references and a count.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.FormCustomStatusConnection

@JsonClass(generateAdapter = true)
data class FormCustomStatusConnectionWrapper(
    @Json(name = "ticket_form_statuses") val ticketFormStatuses: List<FormCustomStatusConnection>,
    @Json(name = "next_page") val nextPage: String?,
    @Json(name = "previous_page") val previousPage: String?,
    @Json(name = "count") val count: Int
)
