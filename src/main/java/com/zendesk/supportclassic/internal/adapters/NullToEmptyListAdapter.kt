/*
 * Wraps a list adapter so JSON null reads as an empty list and a null list is written as an empty
 * list, passing all other work to the wrapped adapter.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter

/**
 * Class that solely exists for the purpose of processing [EmptyListWhenNull] annotation
 * @see EmptyListWhenNull
 */
internal class NullToEmptyListAdapter(private val delegate: JsonAdapter<List<Any>>) : JsonAdapter<List<Any>>() {

    override fun fromJson(reader: JsonReader): List<Any>? {
        if (reader.peek() == NULL) {
            // The null token must be consumed before returning, or the reader would stay on it.
            reader.skipValue()
            return emptyList()
        }

        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: List<Any>?) {
        // Because null becomes emptyList(), this adapter never writes JSON null; the delegate
        // writes its empty-list form instead.
        delegate.toJson(writer, value ?: emptyList())
    }
}
