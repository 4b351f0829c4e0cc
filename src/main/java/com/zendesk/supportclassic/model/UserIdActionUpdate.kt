/*
 * Pairs an action string with a user id, serialized as a two-field JSON object.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdActionUpdate(
    @Json(name = "action") val action: String,
    @Json(name = "user_id") val userId: Long
)
