/*
 * A message whose sig defaults to the string AUTH, carrying a required AuthPayload.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthMessage(
    @Json(name = "sig") val sig: String = "AUTH",
    @Json(name = "payload") val payload: AuthPayload
)
