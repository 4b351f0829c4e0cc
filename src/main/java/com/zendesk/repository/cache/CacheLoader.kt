package com.zendesk.repository.cache

import android.content.Context
import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.time.DateTimeProviderImpl
import com.zendesk.repository.cache.internal.CacheFileStorage
import com.zendesk.repository.cache.internal.CacheLoaderImpl
import com.zendesk.repository.cache.internal.CacheRegistry
import com.zendesk.repository.cache.internal.CacheRepository

interface CacheLoader {
    /**
     * T is the form described by key, and K is the form callers get back. mapper converts between
     * the two, and loader supplies a fresh K.
     */
    suspend fun <T, K> load(
        key: CacheKey<T>,
        mapper: CacheModelMapper<T, K>,
        loader: suspend () -> K
    ): K

    suspend fun clearCaches()

    companion object {
        // Wires the default implementation, with the registry and file storage combined into one
        // repository and the system clock as time source.
        fun create(
            context: Context,
            dispatchers: CoroutineDispatchers,
            cacheFilesystem: CacheFilesystem,
            crashlyticsLogger: CrashlyticsLogger
        ): CacheLoader {
            return CacheLoaderImpl(
                CacheRepository(
                    CacheRegistry(context),
                    CacheFileStorage(dispatchers, cacheFilesystem)
                ),
                DateTimeProviderImpl(),
                crashlyticsLogger
            )
        }
    }
}
