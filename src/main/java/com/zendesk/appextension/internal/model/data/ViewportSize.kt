/*
 * Holds a required integer width and height, read from identically named JSON keys.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ViewportSize(
  @Json(name = "width") val width: Int,
  @Json(name = "height") val height: Int,
)
