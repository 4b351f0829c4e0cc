/*
 * Converts Instant to and from ISO-8601 text through Moshi's @FromJson and @ToJson methods,
 * checking for JSON null itself instead of using NullSafeJsonAdapter.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.Instant

class InstantJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Instant? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null token so the reader moves past it.
            reader.skipValue()
            return null
        }

        return Instant.parse(reader.nextString())
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Instant?) {
        // A null value passes a null String, which the writer emits as JSON null.
        writer.value(value?.toString())
    }
}
