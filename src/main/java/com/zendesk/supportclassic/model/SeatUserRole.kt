/*
 * Seat user roles mapped from lowercase JSON names; UNKNOWN has no JSON name.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class SeatUserRole {
    @Json(name = "admin") ADMIN,
    @Json(name = "agent") AGENT,
    @Json(name = "lead") LEAD,
    UNKNOWN
}
