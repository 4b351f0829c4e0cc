/*
 * Pairs an optional id with a configuration that the JSON must supply, and not as null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoleConfiguration(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "configuration")
    val configuration: Configuration,
)
