/*
 * Wraps a map adapter so that a JSON null reads as an empty map and a null value writes an empty
 * JSON object. As a result, the field never round-trips as null.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NullAsEmptyMapAdapter(
    private val delegate: JsonAdapter<Map<Any, Any>>
) : JsonAdapter<Map<Any, Any>>() {
    override fun fromJson(reader: JsonReader): Map<Any, Any>? = when (reader.peek()) {
        JsonReader.Token.NULL -> {
            // The null token must be consumed before returning, so the reader moves past it.
            reader.skipValue()
            emptyMap()
        }
        else -> delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Map<Any, Any>?) {
        delegate.toJson(writer, value ?: emptyMap())
    }
}
