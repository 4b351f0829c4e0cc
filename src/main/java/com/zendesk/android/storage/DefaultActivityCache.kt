/*
 * Activity-scoped in-memory cache kept in a ViewModel, so its HashMap lives as long as the
 * activity's ViewModel store.
 */
package com.zendesk.android.storage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap

class DefaultActivityCache : ViewModel(), ActivityCache {

    private val map: MutableMap<String, Any?> = HashMap()

    override fun <T> get(key: String): T? {
        // The type check against erased T cannot fail here, so a wrong type shows up at the caller
        // instead.
        return map[key] as? T
    }

    override fun <T> getOrDefault(key: String, defaultValue: T): T {
        // A key that maps to null counts as absent and gives the default.
        return get(key) ?: defaultValue
    }

    override fun <T> getOrPut(key: String, putBlock: () -> T): T {
        // A key stored with null is treated as missing, so putBlock runs again and overwrites it.
        return get(key) ?: putBlock()
            .also {
                put(key, it)
            }
    }

    override fun <T> put(key: String, data: T): T {
        return data.also {
            map[key] = data
        }
    }

    override fun clear() {
        map.clear()
    }

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun contains(key: String): Boolean {
        return map.containsKey(key)
    }

    companion object {

        @JvmStatic
        operator fun get(activity: FragmentActivity): DefaultActivityCache {
            // ViewModelProvider returns the same instance for one activity, so every call for that
            // activity shares one map.
            return ViewModelProvider(activity).get(DefaultActivityCache::class.java)
        }
    }
}
