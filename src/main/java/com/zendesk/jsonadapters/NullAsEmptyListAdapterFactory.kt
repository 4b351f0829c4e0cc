/*
 * Plugs NullAsEmptyListAdapter into Moshi's chain of adapter factories for list fields that carry
 * the qualifier.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Decodes a JSON null as an empty list for fields marked [NullAsEmptyList].
 */
class NullAsEmptyListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations returns the remaining qualifiers, or null when NullAsEmptyList is
        // absent. Those qualifiers go to the next adapter in the chain, which does the real list
        // decoding inside the wrapper.
        val others = Types.nextAnnotations(annotations, NullAsEmptyList::class.java) ?: return null
        @Suppress("UNCHECKED_CAST")
        return NullAsEmptyListAdapter(moshi.nextAdapter<List<Any>>(this, type, others))
    }
}
