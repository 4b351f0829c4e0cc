/*
 * Seat kinds mapped from lowercase JSON names; UNKNOWN has no JSON name.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class SeatType {
    @Json(name = "support") SUPPORT,
    @Json(name = "talk") TALK,
    @Json(name = "chat") CHAT,
    @Json(name = "explore") EXPLORE,
    UNKNOWN
}
