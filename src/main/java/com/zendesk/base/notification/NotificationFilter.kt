/*
 * Declares a check that decides whether a conversation notification for a ticket should appear.
 */
package com.zendesk.base.notification

interface NotificationFilter {
    fun shouldShowConversationNotification(ticketId: Long): Boolean
}
