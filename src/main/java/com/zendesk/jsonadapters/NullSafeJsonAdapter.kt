package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Providing handling for null values in Moshi Json Adapters for non-nullable types.
 *
 * For implementing adapters the following functions also need to be implemented:
 * [readValue]
 * [writeValue]
 */
internal abstract class NullSafeJsonAdapter<T> : JsonAdapter<T>() {

    /**
     * Final so subclasses never see a null token in readValue nor a null value in writeValue.
     */
    final override fun fromJson(reader: JsonReader): T? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> reader.readValue()
    }

    final override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) writer.nullValue() else writer.writeValue(value)
    }


    /**
     * Called only when the next token is not null, and it must consume exactly one value.
     */
    protected abstract fun JsonReader.readValue(): T

    protected abstract fun JsonWriter.writeValue(value: T)
}
