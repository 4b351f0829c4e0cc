/*
 * Holds the subscription id, carried in JSON under the key subscription_id.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StopSubscriptionPayload(
    @Json(name = "subscription_id") val subscriptionId: String
)
