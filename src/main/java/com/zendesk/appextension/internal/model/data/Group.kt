package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group as the sidebar app sees it: its id and name, both required.
 */
@JsonClass(generateAdapter = true)
data class Group(
  @Json(name = "id") val id: Long,
  @Json(name = "name") val name: String,
)
