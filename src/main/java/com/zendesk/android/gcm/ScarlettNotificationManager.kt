/*
 * Cancels system notifications and builds their keys, so feed items and push payloads map to the
 * same tag and integer id. The tag is the ticket id as text. The id comes from one shared helper
 * on the nullable notification id string, so a key from getNotificationKey matches what cancel
 * later removes.
 */
package com.zendesk.android.gcm

import androidx.core.app.NotificationManagerCompat

import com.zendesk.android.api.model.NotificationFeedItem
import com.zendesk.android.api.model.PushNotification
import com.zendesk.android.api.model.enums.NotificationAction

import javax.inject.Inject

class ScarlettNotificationManager @Inject constructor(
    val notificationManager: NotificationManagerCompat
) {
    fun cancel(incomingNotification: NotificationFeedItem) =
        notificationManager.cancel(
            incomingNotification.getNotificationTag(),
            incomingNotification.getNotificationId()
        )

    /**
     * Clears every notification the app has posted, not only ones keyed through this class.
     */
    fun cancelAllNotifications() = notificationManager.cancelAll()

    fun getNotificationKey(incomingNotification: PushNotification) = NotificationKey(
        tag = incomingNotification.ticketId.toString(),
        id = incomingNotification.notificationId.getNotificationId(incomingNotification.action)
    )

    @JvmName("getNotificationId")
    private fun NotificationFeedItem.getNotificationId() = notificationId.getNotificationId(action)

    @JvmName("getNotificationTag")
    private fun NotificationFeedItem.getNotificationTag() = ticketId.toString()

    // Comment and messaging notifications share one id per action; others are keyed by their own id
    private fun String?.getNotificationId(action: NotificationAction?) = when (action) {
        // With the per-ticket tag, a ticket keeps at most one notification per such action, and a
        // newer one replaces the older; other actions hash the id string, and a null id gives 0.
        NotificationAction.COMMENT, NotificationAction.MESSAGING_MESSAGE_ADDED -> action.ordinal
        else -> this?.hashCode() ?: 0
    }
}
