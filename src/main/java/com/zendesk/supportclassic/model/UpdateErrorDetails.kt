/*
 * Holds the list of UpdateErrorDetail entries read from the JSON key "base".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateErrorDetails(@Json(name = "base")
                              val errors: List<UpdateErrorDetail>)
