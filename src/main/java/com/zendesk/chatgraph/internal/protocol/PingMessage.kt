/*
 * Outgoing ping frame: a signal name, PING by default, plus a payload holding the ping id.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PingMessage(
    @Json(name = "sig")
    val sig: String = "PING",
    @Json(name = "payload")
    val payload: PingPayload
)
