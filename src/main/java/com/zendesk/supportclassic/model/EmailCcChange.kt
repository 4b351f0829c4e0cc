package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents that an email-CC was changed.
 */

@JsonClass(generateAdapter = true)
data class EmailCcChange(
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "user_email") val userEmail: String?
)
