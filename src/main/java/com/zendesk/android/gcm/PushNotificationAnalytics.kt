/*
 * Records one analytics event per incoming push, flattening the handling result, the two message
 * priorities and two Smooch flags into string properties. The notification type comes from the
 * action extension below, which only a shown notification supplies. All other values are converted
 * by private toText helpers with fixed strings.
 */
package com.zendesk.android.gcm

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import javax.inject.Inject
import com.zendesk.android.api.model.enums.NotificationAction

class PushNotificationAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The two priorities are reported as separate properties, and the booleans as "true" or
     * "false".
     */
    fun trackPushNotificationReceived(
        handlingResult: IncomingPushHandlingResult,
        originalPriority: RemoteMessagePriority,
        receivedPriority: RemoteMessagePriority,
        isSmoochPush: Boolean,
        isSmoochEnabled: Boolean
    ) {
        analytics.trackEvent(
            AnalyticsEvent(
                "Support_Android_Push_Notification_Received",
                "notification_type" to handlingResult.action.toText(),
                "handling_result" to handlingResult.toText(),
                "original_priority" to originalPriority.toText(),
                "received_priority" to receivedPriority.toText(),
                "is_smooch_push" to isSmoochPush.toString(),
                "is_smooch_enabled" to isSmoochEnabled.toString()
            )
        )
    }
}

/**
 * Only NotificationShown carries an action, and every other result gives null, which becomes an
 * empty notification_type. The when has no else branch, so a new result type fails to compile
 * until it is listed here and in toText.
 */
internal val IncomingPushHandlingResult.action: NotificationAction?
    get() = when (this) {
        IncomingPushHandlingResult.PassedToSmoochSdk,
        IncomingPushHandlingResult.IgnoredSmoochNotInitialized,
        IncomingPushHandlingResult.IgnoredSettingsManagerInitialisationFailed,
        IncomingPushHandlingResult.IgnoredNotificationDeserializationFailed,
        IncomingPushHandlingResult.IgnoredForceUpdatePending,
        IncomingPushHandlingResult.IgnoredNotificationsNotEnabled,
        IncomingPushHandlingResult.IgnoredRelatedObjectAlreadyPresentedToUser,
        IncomingPushHandlingResult.OnlyBadgeCountUpdated,
        IncomingPushHandlingResult.IgnoredNotificationDuplicate,
        IncomingPushHandlingResult.IgnoredNotLoggedIn -> null
        is IncomingPushHandlingResult.NotificationShown -> action
    }

/**
 * Lower-case labels for the two priority properties.
 */
private fun RemoteMessagePriority.toText() = when (this) {
    RemoteMessagePriority.NORMAL -> "normal"
    RemoteMessagePriority.HIGH -> "high"
    RemoteMessagePriority.UNKNOWN -> "unknown"
}

/**
 * Uses the action's apiValue, or "" when there is no action.
 */
private fun NotificationAction?.toText(): String = this?.apiValue ?: ""

/**
 * Uses fixed strings rather than class names, so renaming a result type does not change the
 * reported handling_result value.
 */
private fun IncomingPushHandlingResult.toText(): String = when (this) {
    IncomingPushHandlingResult.PassedToSmoochSdk -> "PassedToSmoochSdk"
    IncomingPushHandlingResult.IgnoredSmoochNotInitialized -> "IgnoredSmoochNotInitialized"
    IncomingPushHandlingResult.IgnoredSettingsManagerInitialisationFailed -> "IgnoredSettingsManagerInitialisationFailed"
    IncomingPushHandlingResult.IgnoredNotificationDeserializationFailed -> "IgnoredNotificationDeserializationFailed"
    is IncomingPushHandlingResult.NotificationShown -> "NotificationShown"
    IncomingPushHandlingResult.IgnoredForceUpdatePending -> "IgnoredForceUpdatePending"
    IncomingPushHandlingResult.IgnoredNotificationsNotEnabled -> "IgnoredNotificationsNotEnabled"
    IncomingPushHandlingResult.IgnoredRelatedObjectAlreadyPresentedToUser -> "IgnoredRelatedObjectAlreadyPresentedToUser"
    IncomingPushHandlingResult.IgnoredNotLoggedIn -> "IgnoredNotLoggedIn"
    IncomingPushHandlingResult.IgnoredNotificationDuplicate -> "IgnoredNotificationDuplicate"
    IncomingPushHandlingResult.OnlyBadgeCountUpdated -> "OnlyBadgeCountUpdated"
}
