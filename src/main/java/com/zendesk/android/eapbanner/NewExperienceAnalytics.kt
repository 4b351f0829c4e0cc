/*
 * Sends analytics events for the two outcomes of the new-experience announcement banner: turned on
 * from the banner, or dismissed for good.
 */
package com.zendesk.android.eapbanner

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import javax.inject.Inject

class NewExperienceAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    fun trackNewExperienceEnabledByBanner() {
        // The event carries only its name, with no extra properties.
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_New_Experience_Enabled_By_Banner"
            )
        )
    }

    fun trackNewExperienceBannerDismissedForever() {
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_New_Experience_Banner_Dismissed_Forever"
            )
        )
    }
}
