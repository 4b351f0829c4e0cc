/*
 * Gson wrapper for a response whose "custom_statuses" array holds the custom ticket statuses.
 */
package com.zendesk.api2.model.internal

import com.google.gson.annotations.SerializedName
import com.zendesk.api2.model.ticket.CustomTicketStatus

data class CustomTicketStatusesWrapper(
    @SerializedName("custom_statuses") val customTicketStatuses: List<CustomTicketStatus>,
)
