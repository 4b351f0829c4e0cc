/*
 * SLA stage values mapped from lowercase JSON names, with no UNKNOWN constant.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class SlaStage {
    @Json(name = "none") NONE,
    @Json(name = "active") ACTIVE,
    @Json(name = "paused") PAUSED,
    @Json(name = "closed") CLOSED,
    @Json(name = "achieved") ACHIEVED
}
