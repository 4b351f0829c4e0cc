/*
 * Persists integer dismiss counts per string key in a preferences DataStore file named
 * "announcement_banner". Reads come back as a Flow that treats a missing key as 0, updates run
 * inside one edit and return the stored value, and clear removes every key.
 */
package com.zendesk.android.eapbanner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so that the delegate yields a single DataStore for this file name.
 */
private val Context.bannerStore: DataStore<Preferences> by preferencesDataStore("announcement_banner")

private fun Context.getDataStore() = bannerStore

class AnnouncementBannerStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private val dataStore: DataStore<Preferences> = context.getDataStore()

    private fun String.toPreferenceKey(): Preferences.Key<Int> {
        return intPreferencesKey(this)
    }

    fun getDismissCount(stateKey: String): Flow<Int> = dataStore.data.map { preferences ->
        preferences[stateKey.toPreferenceKey()] ?: 0
    }

    /**
     * A missing key counts as 0 before update runs. edit returns the preferences after the write,
     * so with 2 stored and update { it + 1 }, the key reads back as 3.
     */
    suspend fun updateAndGetDismissCount(stateKey: String, update: (Int) -> Int): Int {
        val key = stateKey.toPreferenceKey()
        return dataStore
            .edit { preferences ->
                preferences[key] = update(preferences[key] ?: 0)
            }
            .run {
                val newValue = get(key)
                checkNotNull(newValue) { "Returned key cannot be null as it is set by not null returning update()" }
                newValue
            }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
