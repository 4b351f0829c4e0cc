/*
 * Holds the context reply as a CommandResponse, with Moshi-generated adapters for it and Account;
 * no field is nullable or defaulted, so each must be present.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextResponse(
    @Json(name = "instanceGuid") val instanceGuid: String,
    @Json(name = "product") val product: String,
    @Json(name = "account") val account: Account,
    @Json(name = "location") val location: String,
    @Json(name = "ticketId") val ticketId: Long,
) : CommandResponse {

    @JsonClass(generateAdapter = true)
    data class Account(@Json(name = "subdomain") val subdomain: String)
}
