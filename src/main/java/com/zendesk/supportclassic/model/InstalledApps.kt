/*
 * Models a JSON payload of installed apps, their installations and the order of ticket sidebar
 * apps, with Moshi adapters generated at build time. Parsing nests from InstalledApps down to each
 * app's optional ticket sidebar location.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

/**
 * Both lists default to empty when their keys are absent, but installationOrders has no default,
 * so a payload without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class InstalledApps(
    @NullAsEmptyList
    @Json(name = "apps") val installedApps: List<InstalledApp> = emptyList(),
    @NullAsEmptyList
    @Json(name = "installations") val installations: List<Installation> = emptyList(),
    @Json(name = "installation_orders") val installationOrders: InstallationOrders
) {

    /**
     * Moshi rejects a payload in which any non-null field without a default, such as id, name,
     * private or locations, is missing.
     */
    @JsonClass(generateAdapter = true)
    data class InstalledApp(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "version") val version: String?,
        @Json(name = "asset_url_prefix") val assetUrlPrefix: String?,
        @Json(name = "private") val `private`: Boolean,
        @Json(name = "locations") val locations: Locations
    ) {
        @JsonClass(generateAdapter = true)
        data class Locations(@Json(name = "support") val support: SupportLocation) {

            @JsonClass(generateAdapter = true)
            data class SupportLocation(@Json(name = "ticket_sidebar") val ticketSidebar: Location?) {

                /**
                 * The key autoLoad is camel case, unlike the other keys, and must match exactly.
                 */
                @JsonClass(generateAdapter = true)
                data class Location(
                    @Json(name = "url") val url: String?,
                    @Json(name = "autoLoad") val autoLoad: Boolean
                )
            }
        }
    }

    /**
     * settings defaults to empty when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Installation(
        @Json(name = "id") val id: Long,
        @Json(name = "app_id") val appId: Long,
        @Json(name = "app_name") val appName: String,
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "plan") val plan: Plan?,
        @Json(name = "settings") val settings: List<Map<String, Any>> = emptyList(),
        @Json(name = "stripe_subscription_id") val stripeSubscriptionId: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Plan(@Json(name = "name") val name: String?)
    }

    @JsonClass(generateAdapter = true)
    data class InstallationOrders(
        @NullAsEmptyList @Json(name = "ticket_sidebar") val ticketSidebar: List<Long>? = emptyList()
    )
}
