/*
 * Creates one instance from creator on first access and returns the cached instance on every later
 * read.
 */
package com.zendesk.toolkit.android.rateapp.util

open class SingletonHolder<T>(private val creator: () -> T) {

    @Volatile
    private var cachedInstance: T? = null

    val instance: T
        get() {
            // The volatile read is a lock-free fast path. The second check inside the lock stops
            // two threads from both calling creator.
            if (cachedInstance != null) return cachedInstance as T

            return synchronized(this) {
                if (cachedInstance != null) return cachedInstance as T

                val newInstance = creator()
                cachedInstance = newInstance
                newInstance
            }
        }
}
