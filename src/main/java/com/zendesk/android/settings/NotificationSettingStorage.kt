/*
 * Persists notification settings as JSON, an enabled flag and a push token in caller-supplied
 * preferences. Construction runs a one-time migration from LegacyNotificationSettingStorage,
 * guarded by a migrated flag. The getters therefore already see the copied legacy values on the
 * first read after creation.
 */
package com.zendesk.android.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.zendesk.android.clientextension.api.model.NotificationSettings

class NotificationSettingStorage(
    private val gson: Gson,
    private val preferences: SharedPreferences,
    private val legacyNotificationSettingStorage: LegacyNotificationSettingStorage,
) {

    /**
     * Runs before any getter can be called on the new instance.
     */
    init {
        migrateStorageIfNeeded()
    }

    fun getSettings(): NotificationSettings? =
        try {
            val savedSettings = preferences.getString(NOTIFICATION_SETTINGS_KEY, null)
            // Returns null when nothing is stored; any parse error is caught below and also yields
            // null.
            gson.fromJson(savedSettings, NotificationSettings::class.java)
        } catch (e: Exception) {
            null
        }

    fun setSettings(notificationSettings: NotificationSettings) {
        preferences.edit {
            putString(NOTIFICATION_SETTINGS_KEY, gson.toJson(notificationSettings))
        }
    }

    fun setEnabled(enabled: Boolean) {
        preferences.edit {
            putBoolean(NOTIFICATION_ENABLED_KEY, enabled)
        }
    }

    /**
     * Defaults to enabled when the flag was never written, including when the legacy settings
     * could not be migrated.
     */
    fun getEnabled(): Boolean = preferences.getBoolean(NOTIFICATION_ENABLED_KEY, true)

    fun setPushToken(token: String) {
        preferences.edit {
            putString(PUSH_TOKEN_KEY, token)
        }
    }

    fun getPushToken() = preferences.getString(PUSH_TOKEN_KEY, null)

    fun clearPushToken() {
        preferences.edit {
            remove(PUSH_TOKEN_KEY)
        }
    }

    private fun migrateStorageIfNeeded() {
        // Once set, later constructions skip the migration. The flag is written last, so an
        // exception earlier in the migration leaves it to be retried next time.
        if (preferences.getBoolean(NOTIFICATION_MIGRATED_KEY, false)) {
            return
        }

        if (legacyNotificationSettingStorage.hasLegacyNotificationSettings()) {
            // Settings and the enabled flag are copied only when the legacy JSON parses. Otherwise
            // neither is written, although the legacy data is still cleared below.
            legacyNotificationSettingStorage.getLegacyNotificationSettings()?.let {
                setSettings(it)
                val notificationsEnabled = legacyNotificationSettingStorage.getLegacyNotificationsEnabled()
                setEnabled(notificationsEnabled)
            }
        }

        // The token is copied on its own, whether or not settings existed.
        legacyNotificationSettingStorage.getLegacyGcmToken()?.let {
            setPushToken(it)
        }

        // Legacy keys are removed even when nothing was copied, so unreadable legacy data is
        // discarded.
        legacyNotificationSettingStorage.clearLegacySettings()

        preferences.edit {
            putBoolean(NOTIFICATION_MIGRATED_KEY, true)
        }
    }
}

private const val NOTIFICATION_SETTINGS_KEY = "NOTIFICATION_SETTINGS_V2"

private const val NOTIFICATION_ENABLED_KEY = "NOTIFICATION_ENABLED"

private const val NOTIFICATION_MIGRATED_KEY = "NOTIFICATION_MIGRATED"

private const val PUSH_TOKEN_KEY = "PUSH_TOKEN_V2"
