/*
 * Maps InitResponse to and from JSON. Reading requires an object, consumes and drops every member,
 * and builds a new InitResponse. Writing emits {} and rejects a null value.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** InitResponse has no properties: it reads and writes an empty object. */
internal class InitResponseJsonAdapter(
        @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<InitResponse>() {
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("InitResponse").append(')') }

    /**
     * Input that is not an object, such as an array or a literal null, fails at beginObject. An
     * object with any keys still yields an empty InitResponse.
     */
    override fun fromJson(reader: JsonReader): InitResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return InitResponse()
    }

    override fun toJson(writer: JsonWriter, value_: InitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
