package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigInteger

/**
 * A data representation of a [ActionType.STOP_SUBSCRIPTION] [MeshimMessage]
 *
 * @property id the [MeshimMessage.id]
 * @property type the [MeshimMessage.type]
 * @property payload The [MeshimMessage.payload]
 */
@JsonClass(generateAdapter = true)
internal data class StopSubscriptionMessage(
    @Json(name = "id")
    val id: BigInteger,
    @Json(name = "type")
    val type: ActionType = ActionType.STOP_SUBSCRIPTION,
    @Json(name = "payload")
    val payload: StopSubscriptionPayload
)
