/*
 * Converts both ways between a cached model and the form callers use.
 */
package com.zendesk.repository.cache

interface CacheModelMapper<CacheModel, T> {
    fun fromCacheModel(model: CacheModel): T
    fun toCacheModel(model: T): CacheModel
}
