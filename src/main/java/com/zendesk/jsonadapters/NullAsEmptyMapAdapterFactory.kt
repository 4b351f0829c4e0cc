/*
 * Plugs NullAsEmptyMapAdapter into Moshi's chain of adapter factories for map fields that carry
 * the qualifier.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Decodes a JSON null as an empty map for fields marked [NullAsEmptyMap].
 */
class NullAsEmptyMapAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations returns the remaining qualifiers, or null when NullAsEmptyMap is absent.
        // Those qualifiers go to the next adapter, which does the real map decoding inside the
        // wrapper.
        val others = Types.nextAnnotations(annotations, NullAsEmptyMap::class.java) ?: return null
        @Suppress("UNCHECKED_CAST")
        return NullAsEmptyMapAdapter(moshi.nextAdapter<Map<Any, Any>>(this, type, others))
    }
}
