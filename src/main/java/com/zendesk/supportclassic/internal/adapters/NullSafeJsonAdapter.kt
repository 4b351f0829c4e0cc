/*
 * Base class that checks for JSON null in both directions and hands only non-null values to the
 * subclass's readValue and writeValue extension methods.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class NullSafeJsonAdapter<T : Any> : JsonAdapter<T>() {

    protected abstract fun JsonReader.readValue(): T

    protected abstract fun JsonWriter.writeValue(value: T)

    /**
     * Being final stops subclasses from skipping the null check; nextNull consumes the null token
     * and returns null.
     */
    final override fun fromJson(reader: JsonReader): T? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            reader.readValue()
        }

    final override fun toJson(writer: JsonWriter, value: T?) {
        when (value) {
            // Null is written here, so writeValue never receives it.
            null -> writer.nullValue()
            else -> writer.writeValue(value)
        }
    }
}
