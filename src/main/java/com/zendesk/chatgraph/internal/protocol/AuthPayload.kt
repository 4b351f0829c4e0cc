/*
 * Carries the four values used to authenticate a session, each mapped by Moshi to a JSON key of
 * the same name.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthPayload(
    @Json(name = "accountId")
    val accountId: Long,
    @Json(name = "isVoltron")
    val isVoltron: Boolean,
    @Json(name = "clientId")
    val clientId: String,
    @Json(name = "sessionId")
    val sessionId: String
)
