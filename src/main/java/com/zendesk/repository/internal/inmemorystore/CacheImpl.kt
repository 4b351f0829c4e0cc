/*
 * Keeps entries in a plain mutable map and wraps every operation in one Mutex, so other coroutines
 * never see a batch call half applied.
 */
package com.zendesk.repository.internal.inmemorystore

import kotlin.Pair
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CacheImpl<Key, Value> : Cache<Key, Value> {

    /**
     * This Mutex is not reentrant, so calling another method of this class inside a withLock block
     * would suspend forever.
     */
    private val mutex = Mutex()

    private val cache: MutableMap<Key, Value> = mutableMapOf()

    override suspend fun get(key: Key): Value? = mutex.withLock { cache[key] }

    override suspend fun getList(keys: List<Key>): List<Value?> =
        mutex.withLock { keys.map { key -> cache[key] } }

    override suspend fun set(key: Key, value: Value) {
        mutex.withLock { cache[key] = value }
    }

    override suspend fun setList(values: List<Pair<Key, Value>>) {
        mutex.withLock {
            values.forEach {
                // If a key appears twice, the later pair wins.
                cache[it.first] = it.second
            }
        }
    }

    override suspend fun remove(key: Key): Value? = mutex.withLock { cache.remove(key) }

    override suspend fun removeList(values: List<Key>) {
        mutex.withLock {
            values.forEach {
                cache.remove(it)
            }
        }
    }
}
