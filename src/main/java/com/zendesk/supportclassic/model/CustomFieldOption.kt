/*
 * Moshi-parsed custom field option holding name, value and a default flag under matching JSON
 * keys.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldOption(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String,
    @Json(name = "default") val default: Boolean
)
