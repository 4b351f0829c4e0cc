/*
 * Wraps suspend queries with a cache, so each flow emits a cached value when one exists and then a
 * fresh query result. A successful query refreshes the cache, and a failed one evicts the
 * requested ids before rethrowing.
 */
package com.zendesk.repository.internal.inmemorystore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class IdStore<Id, Data>(
    private val getId: (Data) -> Id,
    private val query: suspend (Id) -> Data,
    private val queryList: suspend (List<Id>) -> List<Data> = { it.map { query(it) } },
    internal val cache: Cache<Id, Data> = CacheImpl()
) {

    fun get(id: Id): Flow<Data> = flow {
        val cached = cache.get(id)
        if (cached != null) {
            emit(cached)
        }
        // The query runs even on a cache hit, so a cached emit is always followed by a fresh one.
        emit(queryNew(id))
    }

    fun getList(ids: List<Id>): Flow<List<Data>> = flow {
        val res = ids.mapNotNull { cache.get(it) }
        // Only emit the cached list when every id was found in the cache
        if (res.size == ids.size) {
            emit(res)
        }

        emit(queryNewList(ids))
    }

    suspend fun queryNew(id: Id): Data {
        return try {
            val newValue = query(id)
            cache.set(id, newValue)
            newValue
        } catch (e: Exception) {
            cache.remove(id)
            throw e
        }
    }

    suspend fun queryNewList(ids: List<Id>): List<Data> {
        return try {
            val newValues = queryList(ids)
            // Results are keyed by getId, not by the requested ids, so a requested id missing from
            // the results keeps its old cache entry.
            cache.setList(newValues.associateBy { getId(it) }.toList())
            newValues
        } catch (e: java.lang.Exception) {
            cache.removeList(ids)
            throw e
        }
    }
}
