/*
 * Hides conversation notifications for at most one ticket at a time. HIDDEN stores that ticket id,
 * and shouldShowConversationNotification returns false only for the stored id. The singleton keeps
 * the id in an AtomicReference, so each update replaces it as one step.
 */
package com.zendesk.ticketdetails.internal.notifications

import com.zendesk.base.notification.NotificationFilter
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConversationNotificationFilter @Inject constructor() : NotificationFilter {

    private val hideNotificationsTicketId: AtomicReference<Long?> = AtomicReference(null)

    fun setConversationNotificationsState(ticketId: Long, notificationsState: NotificationsState) {
        when (notificationsState) {
            // ALLOWED clears the id only when it matches, so allowing ticket 5 while 7 is hidden
            // leaves 7 hidden.
            NotificationsState.ALLOWED ->
                hideNotificationsTicketId.getAndUpdate { ignoredTicketId ->
                    if (ignoredTicketId != null && ignoredTicketId == ticketId) {
                        null
                    } else {
                        ignoredTicketId
                    }
                }

            // This replaces any id stored earlier.
            NotificationsState.HIDDEN ->
                hideNotificationsTicketId.set(ticketId)
        }
    }

    override fun shouldShowConversationNotification(ticketId: Long): Boolean {
        val ticketIdToHideNotificationsOrNull = hideNotificationsTicketId.get()

        return ticketIdToHideNotificationsOrNull == null || ticketIdToHideNotificationsOrNull != ticketId
    }

}
