/*
 * Cached app model that Moshi reads and writes through adapters. id, name, url and assetUrlPrefix
 * are required, and every other field may be null, including the nested Plan and Settings.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppExtension(
    val id: Long,
    val installationId: Long?,
    val name: String,
    val version: String?,
    val url: String,
    val assetUrlPrefix: String,
    val plan: Plan?,
    val settings: Settings?,
    val stripeSubscriptionId: String?
) {
    @JsonClass(generateAdapter = true)
    data class Plan(val name: String?)

    @JsonClass(generateAdapter = true)
    data class Settings(val title: String?)
}
