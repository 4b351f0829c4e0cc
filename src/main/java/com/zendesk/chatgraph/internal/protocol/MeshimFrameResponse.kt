/*
 * Holds the fields of an incoming frame. Each is nullable because a frame carries only some of
 * them, and MeshimFrameParser picks the frame kind from which ones are set.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigInteger

import org.json.JSONObject

@JsonClass(generateAdapter = true)
internal data class MeshimFrameResponse(
    @Json(name = "errorCode") val errorCode: Int?,
    @Json(name = "id") val id: BigInteger?,
    @Json(name = "payload") val payload: JSONObject?,
    @Json(name = "sig") val sig: Sig?,
    @Json(name = "subscription_id") val subscriptionId: String?,
    @Json(name = "reason") val reason: String?,
)
