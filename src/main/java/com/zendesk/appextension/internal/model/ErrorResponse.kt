/*
 * Models an error reply: a required id string and a nested error whose message may be null.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
   @Json(name = "id") val id: String,
   @Json(name = "error") val error: ErrorData
) {
   @JsonClass(generateAdapter = true)
   data class ErrorData(
      @Json(name = "message") val message: String?
   )
}
