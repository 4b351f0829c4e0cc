/*
 * Contract for a key-value cache scoped to an activity, with lookups, defaults, lazy insertion and
 * removal.
 */
package com.zendesk.android.storage

interface ActivityCache {

    fun <T> get(key: String): T?
    fun <T> getOrDefault(key: String, defaultValue: T): T
    fun <T> getOrPut(key: String, putBlock: () -> T): T
    fun <T> put(key: String, data: T): T

    fun clear()
    fun remove(key: String)
    fun contains(key: String): Boolean
}
