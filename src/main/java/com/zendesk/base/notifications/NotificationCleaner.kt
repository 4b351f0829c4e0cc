/*
 * Declares a suspending contract for clearing one ticket's notifications.
 */
package com.zendesk.base.notifications

interface NotificationCleaner {
    suspend fun cleanNotificationForTicket(ticketId: Long)
}
