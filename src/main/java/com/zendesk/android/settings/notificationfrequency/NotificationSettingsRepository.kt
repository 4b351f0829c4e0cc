/*
 * Adapts the notification settings manager to the screen's repository contract. Reads come from
 * the locally held settings and writes go to the user's settings save call, with nothing cached or
 * changed in between.
 */
package com.zendesk.android.settings.notificationfrequency

import com.zendesk.android.clientextension.api.model.NotificationSettings
import com.zendesk.android.settings.NotificationSettingsManager

class NotificationSettingsRepository(private val notificationSettingsManager: NotificationSettingsManager) :
    NotificationFrequencyContract.NotificationSettingsRepository {

    override fun getNotificationSettings(): NotificationSettings {
        return notificationSettingsManager.getLocalNotificationSettings()
    }

    override fun saveNotificationSettings(notificationSettings: NotificationSettings) {
        notificationSettingsManager.saveUserNotificationSettings(notificationSettings)
    }
}
