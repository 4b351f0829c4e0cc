/*
 * Persistent storage that keeps JSON values in SharedPreferences and puts a MemoryCache in front
 * of them. Reads check memory first and copy disk hits into memory. Writes update both stores.
 * Every keyed operation runs under the object's monitor plus a per-key reentrant write lock.
 */
package com.zendesk.android.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zendesk.android.ext.getJson
import com.zendesk.android.ext.putJson
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class DefaultLoggedInStorage(
    private val gson: Gson,
    private val prefs: SharedPreferences,
    private val memoryCache: MemoryCache
) : LoggedInStorage {

    /**
     * Holds one lock per key, created on first use. It is only accessed while holding the monitor
     * on this.
     */
    private val locks = HashMap<String, ReadWriteLock>()

    override fun <T> get(key: String, type: Type): T? {
        // A read can fill the memory cache, so it takes the write lock rather than a read lock.
        return inWriteLock(key) {
            memoryCache.get<T>(key)
                ?: prefs.getJson<T>(gson, key, type)
                    ?.also {
                        memoryCache.put(key, it)
                    }
        }
    }

    override fun <T> getOrDefault(key: String, defaultValue: T, type: Type): T {
        // A stored null gives defaultValue, the same as a missing key.
        return get(key, type) ?: defaultValue
    }

    override fun <T> getOrPut(key: String, type: Type, putBlock: () -> T): T {
        val result = get<T>(key, type)
        return if (result == null) {
            // putBlock runs inside the lock, and its result goes to memory and then to prefs.
            inWriteLock(key) {
                val value = putBlock()
                memoryCache.put(key, value)
                with (prefs.edit()) {
                    putJson(gson, key, value as Any)
                    // apply updates the in-memory prefs at once and writes to disk in the
                    // background.
                    apply()
                }
                value
            }
        } else {
            result
        }
    }

    override fun <T> put(key: String, data: T) {
        inWriteLock(key) {
            memoryCache.put(key, data)
            with (prefs.edit()) {
                putJson(gson, key, data as Any)
                apply()
            }
        }
    }

    override fun clear() {
        // Uses only the monitor, not the per-key locks, and leaves the lock map as it is.
        synchronized(this) {
            memoryCache.clear()
            with (prefs.edit()) {
                clear()
                apply()
            }
        }
    }

    override fun remove(key: String) {
        inWriteLock(key) {
            memoryCache.remove(key)
            with (prefs.edit()) {
                remove(key)
                apply()
            }
        }
    }

    override fun contains(key: String): Boolean {
        // Checks without locking, so the answer can be stale while another thread is writing.
        return memoryCache.contains(key) || prefs.contains(key)
    }

    override fun getKeys(): Set<String> {
        // Lists only keys held in SharedPreferences, not keys that exist only in memoryCache.
        return prefs.all.keys
    }

    private inline fun <T> inWriteLock(key: String, inLock: () -> T): T {
        // Because the monitor is held for the whole block, operations on different keys still run
        // one at a time.
        return synchronized(this) {
            locks.getOrPut(key) { ReentrantReadWriteLock() }.writeLock().withLock {
                inLock()
            }
        }
    }
}
