/*
 * Describes one error entry with an optional UUID and a required name and message.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Error(
  @Json(name = "UUID")
  val uuid: String?,
  @Json(name = "name")
  val name: String,
  @Json(name = "message")
  val message: String
)
