/*
 * Sends app extension analytics events through the injected Analytics. A viewed event records only
 * the event name. A blocked URL also records the extension id as a string under the
 * app_extension_id parameter.
 */
package com.zendesk.appextension.internal.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.appextension.internal.analytics.AppExtensionAnalyticsEvents.APP_EXTENSION_URL_BLOCKED
import com.zendesk.appextension.internal.analytics.AppExtensionAnalyticsEvents.APP_EXTENSION_VIEWED
import com.zendesk.appextension.internal.analytics.AppExtensionAnalyticsParameters.APP_EXTENSION_ID

import javax.inject.Inject

internal class AppExtensionAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun trackAppExtensionViewed() {
        analytics.trackEvent(AnalyticsEvent(APP_EXTENSION_VIEWED))
    }

    /**
     * An appExtensionId of 42 is sent as the string "42".
     */
    fun trackAppExtensionUrlBlocked(appExtensionId: Long) {
        analytics.trackEvent(
            AnalyticsEvent(
                APP_EXTENSION_URL_BLOCKED,
                APP_EXTENSION_ID to appExtensionId.toString()
            )
        )
    }
}
