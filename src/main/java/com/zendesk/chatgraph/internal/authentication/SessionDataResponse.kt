/*
 * JSON body of the session request, with every field nullable. An entitled session carries id and
 * wsid, while the "not entitled" case carries a message.
 */
package com.zendesk.chatgraph.internal.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated SessionDataResponseJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
internal data class SessionDataResponse(
    @Json(name = "account_id") val accountId: Long?,
    @Json(name = "is_voltron") val isVoltron: Boolean?,
    @Json(name = "wsid") val wsid: String?,
    @Json(name = "message") val message: String?,
)
