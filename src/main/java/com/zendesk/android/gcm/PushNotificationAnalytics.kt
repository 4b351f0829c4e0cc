package com.zendesk.android.gcm

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import javax.inject.Inject

class PushNotificationAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackPushNotificationReceived(
        handlingResult: IncomingPushHandlingResult,
        originalPriority: RemoteMessagePriority,
        receivedPriority: RemoteMessagePriority,
        isSmoochPush: Boolean,
        isSmoochEnabled: Boolean
    ) {
        // The priority is logged both as sent and as received, so a difference between them shows
        // up in one event. The boolean flags are logged as "true" or "false" strings.
        analytics.trackEvent(
            AnalyticsEvent(
                "Support_Android_Push_Notification_Received",
                "notification_type" to getAction(handlingResult).toText(),
                "handling_result" to handlingResult.toText(),
                "original_priority" to originalPriority.toText(),
                "received_priority" to receivedPriority.toText(),
                "is_smooch_push" to isSmoochPush.toString(),
                "is_smooch_enabled" to isSmoochEnabled.toString()
            )
        )
    }
}
