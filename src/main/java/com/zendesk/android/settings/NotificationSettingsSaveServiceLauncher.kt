/*
 * Abstraction over starting the background job that syncs notification settings.
 */
package com.zendesk.android.settings

interface NotificationSettingsSaveServiceLauncher {
    fun launchService()
}
