/*
 * Models application metadata returned as a command response. appId and name are required, while
 * installation id, version, subscription id, plan and settings may all be null. Only the
 * subscription id field uses a snake_case JSON key.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataResponse(
   @Json(name = "appId") val appId: Long,
   @Json(name = "name") val name: String,
   @Json(name = "installationId") val installationId: Long?,
   @Json(name = "version") val version: String?,
   @Json(name = "stripe_subscription_id") val stripeSubscriptionId: String?,
   @Json(name = "plan") val plan: Plan?,
   @Json(name = "settings") val settings: Settings?
) : CommandResponse {
   @JsonClass(generateAdapter = true)
   data class Plan(
      @Json(name = "name") val name: String?
   )

   @JsonClass(generateAdapter = true)
   data class Settings(
      @Json(name = "title") val title: String?
   )
}
