/*
 * Pairs a cached value of type T with an Instant timestamp.
 */
package com.zendesk.repository.cache

import java.time.Instant

data class CacheEntry<T>(val data: T, val updatedAt: Instant)
