/*
 * Takes a snapshot of selected remote config values in a map, turns it into JSON with Moshi, and
 * sends it to analytics as one remote_config trait. This records together the flag values seen for
 * the current user.
 */
package com.zendesk.android.analytics

import com.squareup.moshi.Moshi
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.AnalyticsTrackingProperties
import com.zendesk.android.remoteconfig.remoteConfigTextValue
import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject

class RemoteConfigAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val remoteConfig: RemoteConfig
) {

    fun trackRemoteConfigChanges() {
        // Read once, so the prompt and force entries come from the same config object.
        val forceUpdateConfig = remoteConfig.forceUpdateConfig
        val currentConfig = with(remoteConfig) {
            // Each entry pairs a fixed key with the value read now. The keys become the JSON field
            // names. redesignedTicketUiAvailability uses a safe call, so a null availability gives
            // a null entry.
            mapOf(
                isNorautoProactiveMessageEnabled.let { "isNorautoProactiveMessageEnabled" to it },
                forceUpdateConfig.prompt.let { "forceUpdateConfigPrompt" to it },
                forceUpdateConfig.force.let { "forceUpdateConfigForce" to it },
                softUpdateFrequencyInHours().let { "softUpdateFrequencyInHours" to it },
                redesignedTicketUiAvailability?.remoteConfigTextValue.let { "redesignedTicketUiAvailability" to it },
                shouldShowSnapCallInInternalBrowser().let { "shouldShowSnapCallInInternalBrowser" to it },
                useAgentGraphLatestVersion().let { "useAgentGraphLatestVersion" to it },
                isAppExtensibilityEnabled.let { "isAppExtensibilityEnabled" to it },
                isSideConversationCreationEnabled.let { "isSideConversationCreationEnabled" to it },
            )
        }
        // A new Moshi instance is built on every call. The untyped Map adapter writes the map as a
        // JSON object, for example {"isAppExtensibilityEnabled":true,...}.
        val json = Moshi.Builder().build()
            .adapter(Map::class.java).toJson(currentConfig)
        // A one-element list, so this call sends only the remote_config trait.
        analytics.setTraits(
            listOf(
                AnalyticsTrackingProperties.Trait(
                    "remote_config",
                    json
                )
            )
        )
    }
}
