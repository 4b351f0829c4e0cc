/*
 * Reports the user's local settings to analytics as one trait. updateSettingsTraits reads whether
 * the redesigned ticket UI is on and turns that map into JSON on the default dispatcher. It then
 * sets the result as the local_settings trait.
 */
package com.zendesk.android.settings.settings

import com.squareup.moshi.Moshi
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.AnalyticsTrackingProperties
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SettingsAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun updateSettingsTraits() {
        val settings = mapOf("isRedesignedTicketUiEnabled" to ticketSettingsRepository.isRedesignedTicketUiEnabled())
        // With the redesign enabled the JSON is {"isRedesignedTicketUiEnabled":true}.
        val serializedSettings = serialize(settings)
        analytics.setTraits(
            listOf(
                AnalyticsTrackingProperties.Trait("local_settings", serializedSettings)
            )
        )
    }

    private suspend fun serialize(map: Map<String, Boolean>): String =
        withContext(dispatchers.default) {
            Moshi.Builder()
                .build()
                .adapter(Map::class.java)
                .toJson(map)
        }
}
