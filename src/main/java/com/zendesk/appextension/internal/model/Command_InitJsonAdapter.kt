/*
 * Converts a Command.Init to and from a JSON object whose only field is "uuid", using a Moshi
 * String adapter looked up once when the adapter is built. Reading needs that field to be present
 * and non-null and skips any other key. Writing always emits the one field.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Command_InitJsonAdapter(moshi: Moshi) : JsonAdapter<Command.Init>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("Command.Init").append(')')
    }

    public override fun fromJson(reader: JsonReader): Command.Init {
        var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "uuid" and -1 for any other key; that key and its value are
            // skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "uuid" appears twice, the last value wins; if it never appears, parsing fails here
        // with missingProperty.
        return Command.Init(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Command.Init?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
