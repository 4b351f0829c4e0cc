package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigInteger

/**
 * A data representation of a [ActionType.PONG] [MeshimMessage.payload]
 *
 * @property pingId The ref id of the ping request we are responding to.
 */
@JsonClass(generateAdapter = true)
internal data class PongPayload(
    @Json(name = "__pingId")
    val pingId: BigInteger
)
