/*
 * Contract for keyed storage whose reads take a reflection Type for deserialization and which can
 * list its stored keys.
 */
package com.zendesk.android.storage

import java.lang.reflect.Type

interface LoggedInStorage {

    fun <T> get(key: String, type: Type): T?
    fun <T> getOrDefault(key: String, defaultValue: T, type: Type): T
    fun <T> getOrPut(key: String, type: Type, putBlock: () -> T): T
    fun <T> put(key: String, data: T)

    fun clear()
    fun remove(key: String)
    fun contains(key: String): Boolean

    fun getKeys(): Set<String>
}
