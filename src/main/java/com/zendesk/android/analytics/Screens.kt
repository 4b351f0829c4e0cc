/*
 * Holds screen name constants.
 */
package com.zendesk.android.analytics

object Screens {
    const val VIEW_SWITCHER = "View Switcher"
    const val DRAWER = "Drawer"
    /**
     * Format pattern, for example String.format(EDITOR_SCREEN_NAME, "Ticket") gives "Ticket
     * Editor".
     */
    const val EDITOR_SCREEN_NAME = "%s Editor"
}
