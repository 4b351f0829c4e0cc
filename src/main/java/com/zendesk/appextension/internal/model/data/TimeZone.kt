/*
 * Holds one time zone's names and offset read from JSON, where the generated adapter needs all
 * five keys present and non-null.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeZone(
  @Json(name = "name") val name: String,
  @Json(name = "translatedName") val translatedName: String,
  @Json(name = "ianaName") val ianaName: String,
  @Json(name = "offset") val offset: Int,
  @Json(name = "formattedOffset") val formattedOffset: String
)
