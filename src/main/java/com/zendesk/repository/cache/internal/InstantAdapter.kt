/*
 * Lets Moshi store an Instant as its ISO-8601 string and parse such strings back; text that
 * Instant.parse rejects throws.
 */
package com.zendesk.repository.cache.internal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

internal class InstantAdapter {
    @ToJson
    fun toJson(instant: Instant): String {
        return instant.toString()
    }

    @FromJson
    fun fromJson(instant: String): Instant {
        return Instant.parse(instant)
    }
}
