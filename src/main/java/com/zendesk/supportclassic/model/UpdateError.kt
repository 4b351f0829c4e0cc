/*
 * Holds the required UpdateErrorDetails read from the JSON key "details".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateError(@Json(name = "details")
                       val details: UpdateErrorDetails)
