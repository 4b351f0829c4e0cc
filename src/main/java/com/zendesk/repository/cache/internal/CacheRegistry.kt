package com.zendesk.repository.cache.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.squareup.moshi.Moshi
import com.zendesk.repository.cache.CacheKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Maps each cache key to JSON metadata naming the file that holds its data.
 */
internal class CacheRegistry(
    private val store: DataStore<Preferences>,
    moshi: Moshi = MOSHI
) {
    constructor(context: Context) : this(context.getDataStore())

    internal val jsonAdapter = moshi.adapter(CacheMetadata::class.java)

    suspend fun getCacheMetadata(key: CacheKey<*>): CacheMetadata? {
        // Reads a single snapshot, so later edits are not observed.
        val store = store.data.first()
        val value = store[key.getPreferencesKey()]
        return value?.let {
            // Malformed or incomplete stored JSON throws rather than returning null.
            jsonAdapter.fromJson(value)
        }
    }

    /**
     * Edits run on IO: the store runs an edit in its caller's context, and a caller's runBlocking loop ends when an Rx
     * unsubscribe interrupts its thread, which would leave the edit (and every later one) waiting for ever.
     */
    suspend fun setCacheMetadata(key: CacheKey<*>, metadata: CacheMetadata) = withContext(Dispatchers.IO) {
        store.edit { settings ->
            settings[key.getPreferencesKey()] = jsonAdapter.toJson(metadata)
        }
    }

    /**
     * Removes every entry in this store, not only one key's.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        store.edit {
            it.clear()
        }
    }
}
