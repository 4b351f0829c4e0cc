/*
 * Holds the custom_statuses array as a list of CustomTicketStatus values, with no default value
 * declared for the property.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.CustomTicketStatus

@JsonClass(generateAdapter = true)
internal data class CustomTicketStatusesWrapper(
    @Json(name = "custom_statuses")
    val customTicketStatuses: List<CustomTicketStatus>
)
