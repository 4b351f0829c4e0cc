/*
 * Persists the chosen Theme as a string code in the app DataStore and reads it back once or as a
 * Flow. Writes map a Theme to its code, and reads map the code back.
 */
package com.zendesk.base.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ThemeSettingsStore(private val context: Context) {
    /**
     * A getter, so the delegated store is looked up on each access.
     */
    private val store get() = with(AppDataStore) { context.store }
    suspend fun setTheme(theme: Theme) {
        store.edit {
            it[AppDataStore.KEY_THEME] = theme.getStorageCode()
        }
    }

    /**
     * Suspends until the DataStore emits its first value, then returns that theme.
     */
    suspend fun getTheme(): Theme = observeTheme().first()
    /**
     * For example, a stored "dark" maps to DARK, and an absent key maps to SYSTEM_DEFAULT.
     */
    fun observeTheme(): Flow<Theme> = store.data.map { it[AppDataStore.KEY_THEME].toTheme() }
}

// Missing or unknown codes fall back to the system default.
private fun String?.toTheme() = Theme.entries.firstOrNull { it.getStorageCode() == this } ?: Theme.SYSTEM_DEFAULT

/**
 * These codes are persisted, so renaming one makes values saved earlier read as SYSTEM_DEFAULT.
 */
private fun Theme.getStorageCode() = when (this) {
    Theme.SYSTEM_DEFAULT -> "system_default"
    Theme.LIGHT -> "light"
    Theme.DARK -> "dark"
}
