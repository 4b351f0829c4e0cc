/*
 * Turns the configured update type into analytics events for three moments of the update prompt:
 * when it is presented, when it is dismissed and when the user taps update. Each event is sent
 * through the injected Analytics. Every method picks a separate event name per type where one
 * exists and returns without tracking for NOT_DEFINED, so callers can pass the current type
 * without checking it.
 */
package com.zendesk.android.forceupdate

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import javax.inject.Inject

class ForceUpdateAnalyticsEvent @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackAlertPresentedEvent(appUpdateType: UpdateManager.AppUpdateType) {
        val eventName = when (appUpdateType) {
            UpdateManager.AppUpdateType.IMMEDIATE -> "Support_Android_Force_Update_NonDismissible_Alert_Presented"
            UpdateManager.AppUpdateType.FLEXIBLE -> "Support_Android_Force_Update_Dismissible_Alert_Presented"
            UpdateManager.AppUpdateType.NOT_DEFINED -> return
        }
        analytics.trackEvent(AnalyticsEvent(eventName))
    }

    /**
     * Only the dismissible (FLEXIBLE) prompt records a dismissal, so the IMMEDIATE and NOT_DEFINED
     * types return without sending anything.
     */
    fun trackAlertDismissedEvent(appUpdateType: UpdateManager.AppUpdateType) {
        when (appUpdateType) {
            UpdateManager.AppUpdateType.FLEXIBLE ->
                analytics.trackEvent(AnalyticsEvent("Support_Android_Force_Update_Dismissible_Alert_Dismiss_Tapped"))

            UpdateManager.AppUpdateType.IMMEDIATE,
            UpdateManager.AppUpdateType.NOT_DEFINED,
            -> return
        }
    }

    fun trackAlertTappedEvent(appUpdateType: UpdateManager.AppUpdateType) {
        val eventName = when (appUpdateType) {
            UpdateManager.AppUpdateType.IMMEDIATE -> "Support_Android_Force_Update_NonDismissible_Alert_Button_Tapped"
            UpdateManager.AppUpdateType.FLEXIBLE -> "Support_Android_Force_Update_Dismissible_Alert_Update_Tapped"
            UpdateManager.AppUpdateType.NOT_DEFINED -> return
        }
        analytics.trackEvent(AnalyticsEvent(eventName))
    }
}
