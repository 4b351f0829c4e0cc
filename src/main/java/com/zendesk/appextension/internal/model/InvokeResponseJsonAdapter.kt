/*
 * Maps InvokeResponse to and from JSON without any fields. fromJson walks the object, skipping
 * each name and value, then returns a new InvokeResponse; toJson writes an empty object.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** InvokeResponse has no properties: it reads and writes an empty object. */
internal class InvokeResponseJsonAdapter(
        @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<InvokeResponse>() {
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("InvokeResponse").append(')') }

    override fun fromJson(reader: JsonReader): InvokeResponse {
        reader.beginObject()
        // The reader sits on a name first, so skipName must run before skipValue for each member.
        // The loop ends when hasNext sees the closing brace.
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return InvokeResponse()
    }

    override fun toJson(writer: JsonWriter, value_: InvokeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
