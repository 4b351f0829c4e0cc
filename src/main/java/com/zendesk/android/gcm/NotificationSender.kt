/*
 * Posts a notification and its later revisions under one tag and id. The factory emits a stream of
 * Notification objects. The first is always posted, and each later one only while a notification
 * with that key is still active, so updates do not bring back one that was removed.
 */
package com.zendesk.android.gcm

import android.app.Notification
import android.app.NotificationManager
import android.os.TransactionTooLargeException
import com.zendesk.base.CrashlyticsLogger
import javax.inject.Inject

class NotificationSender @Inject constructor(
    private val notificationManager: NotificationManager,
    private val androidNotificationFactory: AndroidNotificationFactory,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val sizeCalculator: MessageSizeStatisticsCalculator
) {
    suspend fun postNotification(notificationContent: AndroidNotificationContent) {
        var firstNotificationShown = false
        val notificationKey = notificationContent.notificationKey

        androidNotificationFactory.createNotification(notificationContent).collect { notification ->
            if (!firstNotificationShown || notificationManager.isNotificationDisplayed(notificationKey)) {
                try {
                    postNotificationUpdate(notification, notificationKey)
                } catch (e: RuntimeException) {
                    // A TransactionTooLargeException cause is logged with size statistics and
                    // swallowed. Any other cause is wrapped and rethrown, which ends collection.
                    when (val cause = e.cause) {
                        is TransactionTooLargeException -> {
                            crashlyticsLogger.recordException(
                                NotificationTooLargeException("Request too large. ${sizeCalculator.getSizeStatistics(notificationContent)}", e)
                            )
                        }
                        else -> throw CannotPostNotificationException("Unrecognized cause. See stack trace.", e)
                    }
                }

                // Set even after a logged failure, so later emissions then post only if the key is
                // active.
                firstNotificationShown = true
            }
        }
    }

    private fun postNotificationUpdate(notification: Notification, notificationKey: NotificationKey) {
        notificationManager.notify(notificationKey.tag, notificationKey.id, notification)
    }
}
