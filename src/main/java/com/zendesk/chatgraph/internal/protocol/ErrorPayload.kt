/*
 * Holds an optional body text and an optional list of Error entries.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorPayload(
  @Json(name = "body")
  val body: String?,
  @Json(name = "errors")
  val errors: List<Error>?
)
