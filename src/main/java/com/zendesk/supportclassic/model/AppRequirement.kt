/*
 * Describes one app requirement by its identifier and an optional requirement ID read from JSON.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppRequirement(
    @Json(name = "requirement_id")
    val requirementId: String?,
    @Json(name = "identifier")
    val identifier: String
)
