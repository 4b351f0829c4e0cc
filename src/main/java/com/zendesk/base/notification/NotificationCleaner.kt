/*
 * Declares a suspending contract for removing notifications tied to one ticket id.
 */
package com.zendesk.base.notification

interface NotificationCleaner {
    suspend fun cleanNotificationForTicket(ticketId: Long)
}
