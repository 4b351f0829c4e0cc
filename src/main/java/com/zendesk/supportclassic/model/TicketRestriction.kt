/*
 * Ticket restriction kinds, each bound by @Json to the lowercase string Moshi reads and writes.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class TicketRestriction {
    @Json(name = "organization") ORGANIZATION,
    @Json(name = "groups") GROUPS,
    @Json(name = "assigned") ASSIGNED,
    @Json(name = "requested") REQUESTED
}
