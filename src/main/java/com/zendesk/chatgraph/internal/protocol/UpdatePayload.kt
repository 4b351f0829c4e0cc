/*
 * Wraps the object found under the JSON key data as an org.json JSONObject.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
internal data class UpdatePayload(
    @Json(name = "data") val data: JSONObject
)
