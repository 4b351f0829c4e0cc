/*
 * Stores values as JSON files in the cache filesystem and reads them back, building a Moshi
 * adapter from the caller's Type in both directions. Every operation runs on the IO dispatcher, so
 * callers can use it from any coroutine context.
 */
package com.zendesk.repository.cache.internal

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.base.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import java.lang.reflect.Type

internal class CacheFileStorage(
    private val dispatchers: CoroutineDispatchers,
    internal val cacheFilesystem: CacheFilesystem,
    internal val moshi: Moshi = MOSHI,
) {

    /**
     * The adapter comes from the Type passed in, so reading the file back needs the same Type
     * given to load.
     */
    suspend fun <T> save(filename: String, data: T, type: Type) = withContext(dispatchers.io) {
        cacheFilesystem.saveToFile(filename) { fileOutputStream ->
            fileOutputStream.sink().buffer()
                .use { sink ->
                    val adapter = moshi.adapter<T>(type)
                    adapter.toJson(sink, data)
                }
        }
    }

    suspend fun <T> load(filename: String, type: Type): T? = withContext(dispatchers.io) {
        cacheFilesystem.load(filename) { fileInputStream ->
            try {
                // Closing the buffered source through use also closes the underlying input stream,
                // whether parsing succeeds or throws.
                fileInputStream.source().buffer().use { source ->
                    val adapter = moshi.adapter<T>(type)
                    // The result can be null if the file holds a JSON null, which callers see the
                    // same as a cache miss.
                    adapter.fromJson(source)
                }
            } catch (ex: JsonDataException) {
                // Unreadable cache content: drop the file and report a miss
                cacheFilesystem.delete(filename)
                null
            }
        }
    }

    suspend fun delete(filename: String) = withContext(dispatchers.io) {
        cacheFilesystem.delete(filename)
    }

    suspend fun clear() = withContext(dispatchers.io) {
        cacheFilesystem.clear()
    }
}
