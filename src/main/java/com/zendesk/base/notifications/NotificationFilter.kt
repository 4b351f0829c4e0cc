/*
 * Declares a check that decides whether a ticket's conversation notification should appear.
 */
package com.zendesk.base.notifications

interface NotificationFilter {
    fun shouldShowConversationNotification(ticketId: Long): Boolean
}
