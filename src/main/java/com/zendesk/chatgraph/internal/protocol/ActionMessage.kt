/*
 * Describes a protocol action as JSON with id, type and payload; type defaults to REQUEST when not
 * given.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigInteger

@JsonClass(generateAdapter = true)
internal data class ActionMessage(
    @Json(name = "id") val id: BigInteger,
    @Json(name = "type") val type: ActionType = ActionType.REQUEST,
    @Json(name = "payload") val payload: ActionPayload
)
