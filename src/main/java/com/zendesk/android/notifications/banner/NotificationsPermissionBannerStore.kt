/*
 * Persists whether the notifications permission banner was dismissed, in its own Preferences
 * DataStore file; the flow reads false until markBannerDismissed writes true, and clear wipes the
 * file back to false.
 */
package com.zendesk.android.notifications.banner

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate, so every store instance shares one DataStore for this file name.
 */
private val Context.dataStore by preferencesDataStore("notifications_permission_banner")
private val BANNER_DISMISSED_KEY = booleanPreferencesKey("banner_dismissed")

class NotificationsPermissionBannerStore @Inject constructor(context: Context) {

    private val dataStore = context.dataStore

    // edit suspends until the write is committed to disk.
    suspend fun markBannerDismissed() {
        dataStore.edit { settings ->
            settings[BANNER_DISMISSED_KEY] = true
        }
    }

    fun getBannerDismissedFlow(): Flow<Boolean> {
        return dataStore.data.map { preferences -> preferences[BANNER_DISMISSED_KEY] ?: false }
    }

    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }
}
