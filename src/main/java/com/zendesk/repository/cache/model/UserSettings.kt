package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates UserSettingsJsonAdapter for this; both flags are required.
 */
@JsonClass(generateAdapter = true)
data class UserSettings(val tagging: Boolean, val multipleOrganizations: Boolean)
