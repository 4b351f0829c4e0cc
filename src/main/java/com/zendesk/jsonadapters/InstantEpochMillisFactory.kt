/*
 * Plugs the epoch-millisecond Instant adapter into Moshi's chain of adapter factories.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads and writes [java.time.Instant] fields marked [InstantEpochMillis] as epoch milliseconds.
 */
class InstantEpochMillisFactory : JsonAdapter.Factory {
    /**
     * Returns null, so that Moshi tries the next factory, unless the InstantEpochMillis qualifier
     * is present. Even then, only an Instant type gets the adapter.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        Types.nextAnnotations(annotations, InstantEpochMillis::class.java) ?: return null
        return if (Types.getRawType(type) == java.time.Instant::class.java) InstantEpochMillisAdapter() else null
    }
}
