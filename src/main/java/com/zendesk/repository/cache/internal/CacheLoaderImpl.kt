/*
 * Returns a cached value while it is under 15 minutes old; otherwise it calls fetch, stores the
 * result and returns it. If fetching fails, it returns the older entry instead. Entries 12 hours
 * old or more count as absent. IO errors on cache reads and writes are logged, not thrown.
 */
package com.zendesk.repository.cache.internal

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.time.DateTimeProvider
import com.zendesk.base.time.between
import com.zendesk.repository.cache.CacheEntry
import com.zendesk.repository.cache.CacheKey
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.CacheModelMapper
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

internal class CacheLoaderImpl(
    private val repository: CacheRepository,
    private val timeProvider: DateTimeProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
) : CacheLoader {

    override suspend fun <T, K> load(
        key: CacheKey<T>,
        mapper: CacheModelMapper<T, K>,
        fetch: suspend () -> K,
    ): K {
        val cached: CacheEntry<T>? = try {
            // An entry 20 minutes old passes this check but not isFresh, so it is kept only as a
            // fallback; an entry 13 hours old becomes null here.
            repository.load(key)?.takeIf { isUsable(it) }
        } catch (ex: IOException) {
            crashlyticsLogger.recordException(ex)
            null
        }

        if (cached != null && isFresh(cached)) {
            return mapper.fromCacheModel(cached.data)
        }

        // On fetch failure fall back to a stale but still usable entry
        val fetched: K = try {
            fetch()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            if (cached == null) throw ex
            return mapper.fromCacheModel(cached.data)
        }

        // If this write fails, the fetched value is still returned, and the next call sees the
        // older or missing entry.
        try {
            repository.save(key, mapper.toCacheModel(fetched))
        } catch (ex: IOException) {
            crashlyticsLogger.recordException(ex)
        }

        return fetched
    }

    override suspend fun clearCaches() = repository.clearCaches()

    private fun isFresh(entry: CacheEntry<*>): Boolean =
        age(entry) < 15.minutes

    private fun isUsable(entry: CacheEntry<*>): Boolean =
        age(entry) < 12.hours

    private fun age(entry: CacheEntry<*>): Duration =
        Duration.between(entry.updatedAt, timeProvider.instant)
}
