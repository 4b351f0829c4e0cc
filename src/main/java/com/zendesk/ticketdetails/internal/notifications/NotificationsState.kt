/*
 * Whether conversation notifications for one ticket are shown or suppressed.
 */
package com.zendesk.ticketdetails.internal.notifications

internal enum class NotificationsState {
    ALLOWED,
    HIDDEN
}
