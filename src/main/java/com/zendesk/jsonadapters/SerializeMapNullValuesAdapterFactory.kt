/*
 * Moshi factory that turns on null writing for map fields carrying SerializeMapNullValues.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Writes the null values of maps marked [SerializeMapNullValues] instead of dropping their keys.
 */
class SerializeMapNullValuesAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Without the qualifier the factory declines. With it, the factory takes the next adapter
        // for the same type minus this qualifier and wraps it with serializeNulls.
        val others = Types.nextAnnotations(annotations, SerializeMapNullValues::class.java) ?: return null
        return moshi.nextAdapter<Any>(this, type, others).serializeNulls()
    }
}
