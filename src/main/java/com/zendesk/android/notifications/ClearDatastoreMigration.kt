package com.zendesk.android.notifications

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class ClearDatastoreMigration(
    private val dataStoreVersion: Int,
    private val dataStoreVersionKey: Preferences.Key<Int>
) : DataMigration<Preferences> {
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        // Migrates when the version key is missing or older than dataStoreVersion; a stored higher
        // version is left alone.
        return currentData[dataStoreVersionKey].let { version -> version == null || version < dataStoreVersion }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        return currentData.toMutablePreferences().apply {
            // Wipes every key, then stores the current version so shouldMigrate returns false
            // afterwards.
            clear()
            set(dataStoreVersionKey, dataStoreVersion)
        }
    }

    override suspend fun cleanUp() = Unit
}
