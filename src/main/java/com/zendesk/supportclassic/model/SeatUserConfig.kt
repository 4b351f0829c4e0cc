/*
 * The JSON key "name" holds the nullable role, and "is_active" holds the required active flag.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeatUserConfig(
    @Json(name = "name") val role: SeatUserRole?,
    @Json(name = "is_active") val active: Boolean
)
