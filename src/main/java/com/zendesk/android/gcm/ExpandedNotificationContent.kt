package com.zendesk.android.gcm

/**
 * Expanded content of an Android notification.
 */
sealed class ExpandedNotificationContent {
    /**
     * Models content of a notification similar to using [android.app.Notification.BigTextStyle].
     */
    class BigText(
        @JvmField val subject: String,
        @JvmField val content: String,
    ) : ExpandedNotificationContent()

    /**
     * Models content of a notification similar to using [android.app.Notification.MessagingStyle].
     */
    class Conversation(
        @JvmField val summary: String,
        @JvmField val lines: List<CharSequence>,
    ) : ExpandedNotificationContent()
}
