/*
 * String tags that tests use to find the navigation drawer toggle, its badge, and its feedback,
 * notifications and settings entries.
 */
package com.zendesk.android.ticketlist

object NavigationDrawerTestTags {
    const val TOGGLE = "navigation_drawer_toggle"
    const val TOGGLE_BADGE = "navigation_drawer_toggle_badge"
    const val FEEDBACK = "navigation_drawer_feedback"
    const val NOTIFICATIONS = "navigation_drawer_notifications"
    const val SETTINGS = "navigation_drawer_settings"
    const val NOTIFICATIONS_ITEM_BADGE = "navigation_drawer_notifications_item_badge"
}
