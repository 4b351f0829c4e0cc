/*
 * Group member parsed from JSON; email and photo may be null, while id, name, role and
 * defaultMembership are required.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMember(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "role") val role: Role,
    @Json(name = "default_membership") val defaultMembership: Boolean
)
