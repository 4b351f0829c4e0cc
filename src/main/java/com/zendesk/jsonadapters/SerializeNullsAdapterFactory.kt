/*
 * Moshi factory that turns on null writing for fields carrying SerializeNulls.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Writes null for fields marked [SerializeNulls] instead of leaving them out.
 */
class SerializeNullsAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Without the qualifier the factory declines. With it, the next adapter, found without
        // this qualifier, is wrapped with serializeNulls.
        val others = Types.nextAnnotations(annotations, SerializeNulls::class.java) ?: return null
        return moshi.nextAdapter<Any>(this, type, others).serializeNulls()
    }
}
