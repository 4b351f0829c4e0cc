/*
 * Lists the outcomes of handling an incoming push: passed to the Smooch SDK, ignored for a stated
 * reason, badge count updated only, or a notification shown.
 */
package com.zendesk.android.gcm

import com.zendesk.android.api.model.enums.NotificationAction

/**
 * A result of processing incoming push notification.
 */
sealed class IncomingPushHandlingResult {
    /**
     * Each outcome without data is a singleton object, so a when over this sealed class can match
     * it directly and must cover every case.
     */
    object PassedToSmoochSdk : IncomingPushHandlingResult()

    object IgnoredNotificationDeserializationFailed : IncomingPushHandlingResult()

    object IgnoredNotificationsNotEnabled : IncomingPushHandlingResult()

    object IgnoredSmoochNotInitialized : IncomingPushHandlingResult()

    object IgnoredSettingsManagerInitialisationFailed : IncomingPushHandlingResult()

    object IgnoredForceUpdatePending : IncomingPushHandlingResult()

    object IgnoredNotLoggedIn : IncomingPushHandlingResult()

    object IgnoredRelatedObjectAlreadyPresentedToUser : IncomingPushHandlingResult()

    object IgnoredNotificationDuplicate : IncomingPushHandlingResult()

    object OnlyBadgeCountUpdated : IncomingPushHandlingResult()

    /**
     * This is the only outcome that carries data, and its action may be null.
     */
    data class NotificationShown(val action: NotificationAction?) : IncomingPushHandlingResult()
}
