package com.zendesk.android.tips

/**
 * Tracks which tooltips and which What's New dialog the user has already seen;
 * TooltipManagerModule binds DefaultTooltipManager to it.
 */
interface TooltipManager {
    /**
     * @param screenName the name of the screen where the request comes from. Will help us make sure that three dots bubbles are only shown once.
     * @param key a unique identifier for the tooltip
     * @return true if the tooltip has been shown before
     */
    fun hasTooltipBeenShown(screenName: String, key: String): Boolean

    /**
     * Remember that the given tooltip has been shown so we do not show it anymore.
     */
    fun setTooltipAsShown(screenName: String, key: String)

    /**
     * Check if the user should see the What's New dialog
     * @return true if the user has just updated the app to the version that should see the dialog,
     * and false if the dialog has already been seen
     */
    fun shouldShowWhatsNewDialog(): Boolean
}
