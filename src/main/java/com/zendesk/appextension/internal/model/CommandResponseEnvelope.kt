/*
 * Wraps a CommandResponse with a string id, under the JSON keys id and data.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandResponseEnvelope(
  @Json(name = "id") val invocationId: String,
  @Json(name = "data") val response: CommandResponse,
)
