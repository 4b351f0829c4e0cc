/*
 * Process-wide cache on a ConcurrentHashMap. get casts unchecked, so a value of the wrong type
 * fails only where the caller uses it.
 */
package com.zendesk.android.storage

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps values in a map for the life of the process; null values are not stored.
 */
internal class DefaultMemoryCache : MemoryCache() {

    private val map = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T? = map[key] as T?

    override fun <T> getOrDefault(key: String, defaultValue: T): T = get<T>(key) ?: defaultValue

    /**
     * Synchronized so that concurrent misses on one key run putBlock once. A null result is not
     * stored, so the block runs again on the next call.
     */
    @Synchronized
    override fun <T> getOrPut(key: String, putBlock: () -> T): T = get<T>(key) ?: put(key, putBlock())

    override fun <T> put(key: String, data: T): T {
        if (data == null) map.remove(key) else map[key] = data
        return data
    }

    override fun clear() = map.clear()

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun contains(key: String): Boolean = map.containsKey(key)
}
