/*
 * Abstract in-memory key-value cache that sets the operations its implementations provide and
 * offers a factory for the default one.
 */
package com.zendesk.android.storage

abstract class MemoryCache {

    abstract fun <T> get(key: String): T?
    abstract fun <T> getOrDefault(key: String, defaultValue: T): T
    abstract fun <T> getOrPut(key: String, putBlock: () -> T): T
    abstract fun <T> put(key: String, data: T): T

    abstract fun clear()
    abstract fun remove(key: String)
    abstract fun contains(key: String): Boolean

    companion object {

        @JvmStatic
        fun getDefault(): MemoryCache {
            // Returns a new instance on each call, so shared state comes only from callers reusing
            // one.
            return DefaultMemoryCache()
        }
    }
}
