/*
 * Carries one required flag, read from the JSON key "suspended".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSubscription(
    @Json(name = "suspended")
    val suspended: Boolean,
)
