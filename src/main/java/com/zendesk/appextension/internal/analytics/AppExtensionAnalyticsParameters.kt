/*
 * Parameter key that names the extension id on blocked-URL analytics events.
 */
package com.zendesk.appextension.internal.analytics

internal object AppExtensionAnalyticsParameters {
    internal const val APP_EXTENSION_ID = "app_extension_id"
}
