/*
 * Defines the preferences DataStore named app_settings and the string key under which the theme is
 * stored.
 */
package com.zendesk.base.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

object AppDataStore {
    /**
     * As a member extension it is reached through with(AppDataStore), as ThemeSettingsStore does.
     */
    val Context.store: DataStore<Preferences> by preferencesDataStore("app_settings")
    val KEY_THEME: Preferences.Key<String> = stringPreferencesKey("theme")
}
