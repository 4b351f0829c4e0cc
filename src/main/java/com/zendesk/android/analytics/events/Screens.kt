/*
 * Holds screen name strings; EDITOR_SCREEN_NAME is a %s format, so "Ticket" gives "Ticket Editor".
 */
package com.zendesk.android.analytics.events

object Screens {
    const val VIEW_SWITCHER = "View Switcher"
    const val DRAWER = "Drawer"
    const val EDITOR_SCREEN_NAME = "%s Editor"
}
