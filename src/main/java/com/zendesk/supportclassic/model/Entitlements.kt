/*
 * Wraps the "entitlements" JSON object as a map from SeatType to SeatUserConfig.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entitlements(
    @Json(name = "entitlements") val entitlements: Map<SeatType, SeatUserConfig>
)
