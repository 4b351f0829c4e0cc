/*
 * Action kinds, serialized as the lowercase names request and stop_subscription.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json

internal enum class ActionType {
    @Json(name = "request")
    REQUEST,

    @Json(name = "stop_subscription")
    STOP_SUBSCRIPTION
}
