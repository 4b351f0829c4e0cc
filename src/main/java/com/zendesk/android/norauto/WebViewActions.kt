package com.zendesk.android.norauto

/**
 * If canGoBack is true, back navigates the web history; otherwise it closes the screen.
 */
interface WebViewActions {
    fun canGoBack(): Boolean
}
