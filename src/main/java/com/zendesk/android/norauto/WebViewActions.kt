/*
 * Lets the ViewModel ask the web view whether back navigation is possible.
 */
package com.zendesk.android.norauto

fun interface WebViewActions {
    fun canGoBack(): Boolean
}
