/*
 * Pairs an unread notification count with a flag for showing an error.
 */
package com.zendesk.android.ticketlist.drawer

data class NotificationsBadgeState(val unreadNotificationsCount: Int, val shouldShowError: Boolean)
