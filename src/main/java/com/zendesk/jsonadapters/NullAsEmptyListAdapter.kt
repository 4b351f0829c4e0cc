/*
 * Wraps a list adapter so that a JSON null reads as an empty list and a null value writes an empty
 * JSON array. As a result, the field never round-trips as null.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NullAsEmptyListAdapter(
    private val delegate: JsonAdapter<List<Any>>
) : JsonAdapter<List<Any>>() {
    override fun fromJson(reader: JsonReader): List<Any>? = when (reader.peek()) {
        JsonReader.Token.NULL -> {
            // The null token must be consumed before returning, so the reader moves past it.
            reader.skipValue()
            emptyList()
        }
        else -> delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: List<Any>?) {
        delegate.toJson(writer, value ?: emptyList())
    }
}
