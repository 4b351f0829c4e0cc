/*
 * Reads notification settings, an enabled flag and a GCM token kept under older keys in the
 * default shared preferences, so they can be copied elsewhere and then deleted. The settings key
 * holds JSON for a wrapper that contains the settings and an enabled flag. Reading unwraps the
 * settings and appends seconds to their from and until times. Parse failures are caught, and each
 * reader returns its own default.
 */
package com.zendesk.android.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.gson.Gson
import com.zendesk.android.clientextension.api.model.NotificationSettings
import com.zendesk.android.clientextension.api.model.NotificationSettingsRequestWrapper
import com.zendesk.api2.json.GsonBuilder
import com.zendesk.util.StringUtils

class LegacyNotificationSettingStorage(private val sharedPreferences: SharedPreferences, private val gson: Gson) {

    companion object {
        /**
         * Builds an instance over the app's default shared preferences and the Gson configuration
         * from GsonBuilder.build.
         */
        @JvmStatic
        fun get(context: Context): LegacyNotificationSettingStorage {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val gson = GsonBuilder.build()
            return LegacyNotificationSettingStorage(sharedPreferences, gson)
        }

        private const val LEGACY_NOTIFICATION_SETTINGS_STORAGE_KEY = "NOTIFICATION_SETTINGS"
        private const val LEGACY_KEY_GCM_TOKEN = "GCM_TOKEN"
        private const val SECOND_POSTFIX = ":00"
    }

    fun hasLegacyNotificationSettings(): Boolean = sharedPreferences.contains(LEGACY_NOTIFICATION_SETTINGS_STORAGE_KEY)

    /**
     * Reads the legacy settings and toggles the time format from `HH:mm` to `HH:mm:ss`.
     */
    fun getLegacyNotificationSettings(): NotificationSettings? {
        // A missing key gives a null string, and Gson returns null for it, so the method returns
        // null.
        val savedSettings = sharedPreferences.getString(LEGACY_NOTIFICATION_SETTINGS_STORAGE_KEY, null)
        return try {
            gson.fromJson(savedSettings, NotificationSettingsWrapper::class.java)
                ?.notificationSettingsRequestWrapper
                ?.notificationSettings
                ?.migrateOldTimeFormats()
        } catch (e: Exception) {
            // Malformed JSON or any other error is treated the same as having no settings.
            null
        }
    }

    /**
     * The defaults differ by case: a missing key parses to null and gives false, while unparseable
     * JSON gives true.
     */
    fun getLegacyNotificationsEnabled(): Boolean {
        return try {
            val savedSettings = sharedPreferences.getString(LEGACY_NOTIFICATION_SETTINGS_STORAGE_KEY, null)
            gson.fromJson(savedSettings, NotificationSettingsWrapper::class.java)?.enabled ?: false
        } catch (e: Exception) {
            true
        }
    }

    fun getLegacyGcmToken() = sharedPreferences.getString(LEGACY_KEY_GCM_TOKEN, null)

    fun clearLegacySettings() {
        // Both keys are removed in a single edit.
        sharedPreferences.edit {
            remove(LEGACY_NOTIFICATION_SETTINGS_STORAGE_KEY)
            remove(LEGACY_KEY_GCM_TOKEN)
        }
    }

    private fun NotificationSettings.migrateOldTimeFormats(): NotificationSettings {
        // Appends seconds to times stored as `HH:mm`
        fun String.migrateFormat(): String {
            // "08:30" has its last colon at index 2 and becomes "08:30:00"; "08:30:00" has its
            // last colon at index 5 and stays unchanged, so migrating twice is harmless.
            return if (StringUtils.hasLength(this) && lastIndexOf(":") == 2) {
                plus(SECOND_POSTFIX)
            } else {
                this
            }
        }

        val timesOfDay = notificationFrequency.timeWindow.timesOfDay

        // Mutates the deserialized object in place and returns that same instance.
        timesOfDay.from = timesOfDay.from.migrateFormat()
        timesOfDay.until = timesOfDay.until.migrateFormat()

        return this
    }

    class NotificationSettingsWrapper {
        var notificationSettingsRequestWrapper: NotificationSettingsRequestWrapper? = null
        /**
         * Gson can use the no-arg constructor here, so JSON without an enabled field leaves this
         * at true.
         */
        var enabled: Boolean = true
    }
}
