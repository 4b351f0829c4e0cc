/*
 * Wraps one boolean, read from and written to the JSON key "enabled".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountFeatureFlag(@Json(name = "enabled") val enabled: Boolean)
