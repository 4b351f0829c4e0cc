/*
 * Reads and writes Command.Metadata as an empty JSON object. Every incoming key and value is
 * skipped and a fresh Command.Metadata is returned, so nothing in the input reaches the result.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class Command_MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Command.Metadata>() {
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("Command.Metadata").append(')')
    }

    public override fun fromJson(reader: JsonReader): Command.Metadata {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return Command.Metadata()
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null must wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: Command.Metadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
