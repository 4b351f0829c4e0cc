/*
 * Records which file holds a cache key's data and when it was written, stored as JSON.
 */
package com.zendesk.repository.cache.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CacheMetadata(
    @Json(name = "filename") val filename: String,
    @Json(name = "updated_at") val updatedAt: Instant
)
