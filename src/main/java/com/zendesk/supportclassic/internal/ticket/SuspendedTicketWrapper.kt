/*
 * Carries the one suspended ticket found under the "suspended_ticket" key of a JSON object.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.SuspendedTicket

@JsonClass(generateAdapter = true)
data class SuspendedTicketWrapper(
    @Json(name = "suspended_ticket") val suspendedTicket: SuspendedTicket
)
