/*
 * Event names reported by AppExtensionAnalytics for opening the tab and for blocked URLs.
 */
package com.zendesk.appextension.internal.analytics

internal object AppExtensionAnalyticsEvents {
    internal const val APP_EXTENSION_VIEWED = "Support_Android_App_Extensibility_Tab_Opened"
    internal const val APP_EXTENSION_URL_BLOCKED = "Support_Android_App_Extensibility_Url_Blocked"
}
