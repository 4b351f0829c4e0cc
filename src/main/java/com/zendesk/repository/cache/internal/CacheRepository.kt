/*
 * Keeps cached values in files and records, per key, which file is current. A save writes the file
 * before updating the registry, and a load returns null when the registry has no entry or file
 * storage returns null.
 */
package com.zendesk.repository.cache.internal

import com.zendesk.repository.cache.CacheEntry
import com.zendesk.repository.cache.CacheKey
import java.time.Instant

internal class CacheRepository(
    private val registry: CacheRegistry,
    private val fileStorage: CacheFileStorage
) {
    suspend fun <T> save(key: CacheKey<T>, data: T) {
        val cacheDate = Instant.now()
        val filename = "${key.name}_${cacheDate.toEpochMilli()}"
        fileStorage.save(filename, data, key.modelType)
        // The old entry is read before it is overwritten, so the previous file is deleted only
        // after the registry points at the new one.
        val oldValue = registry.getCacheMetadata(key)
        registry.setCacheMetadata(key, CacheMetadata(filename, cacheDate))
        oldValue?.let {
            fileStorage.delete(it.filename)
        }
    }

    suspend fun <T> load(key: CacheKey<T>): CacheEntry<T>? {
        return registry.getCacheMetadata(key)?.let { metadata ->
            fileStorage.load<T>(metadata.filename, key.modelType)?.let { data ->
                CacheEntry(data, metadata.updatedAt)
            }
        }
    }

    suspend fun clearCaches() {
        registry.clear()
        fileStorage.clear()
    }

}
