package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The settings associated with the user
 */
@JsonClass(generateAdapter = true)
data class UserSettings(
    @Json(name = "tagging") val tagging: Boolean = false,
    @Json(name = "multiple_organizations") val multipleOrganizations: Boolean = false
)
