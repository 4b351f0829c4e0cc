/*
 * Declares a suspending key-value store with single and batch get, set and remove operations,
 * whose reads and removals return nullable values.
 */
package com.zendesk.repository.internal.inmemorystore

import kotlin.Pair

internal interface Cache <Key, Value> {
    suspend fun get(key: Key): Value?
    suspend fun getList(keys: List<Key>): List<Value?>
    suspend fun set(key: Key, value: Value)
    suspend fun setList(values: List<Pair<Key, Value>>)
    suspend fun remove(key: Key): Value?
    suspend fun removeList(values: List<Key>)
}
