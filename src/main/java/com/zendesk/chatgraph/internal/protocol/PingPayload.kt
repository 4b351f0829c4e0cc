/*
 * Ping payload holding an integer id of any size under the JSON key __pingId.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigInteger

@JsonClass(generateAdapter = true)
internal data class PingPayload(
    @Json(name ="__pingId")
    val pingId:  BigInteger
)
