/*
 * Pairs a custom field id with an untyped, possibly null JSON value.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketCustomField(
  @Json(name = "id") val id: Long,
  @Json(name = "value") val value: Any?
)
