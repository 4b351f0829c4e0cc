/*
 * Converts a Command.Request to and from a JSON object holding a single nested "options" object.
 * Reading and writing that object is handed to the adapter Moshi returns for
 * Command.Request.Options with the RequestPayloadOptions qualifier. Reading skips every other key
 * and needs "options" to be present and non-null. Writing emits only "options".
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.json.adapter.RequestPayloadOptions

internal class Command_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Command.Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options")

    /**
     * Moshi matches adapters on both the type and this qualifier set, so this lookup can return a
     * qualified adapter rather than the one for the bare Options type.
     */
    private val optionsAtRequestPayloadOptionsAdapter: JsonAdapter<Command.Request.Options?> =
        moshi.adapter<Command.Request.Options?>(Command.Request.Options::class.java, setOf(RequestPayloadOptions()), "options")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("Command.Request").append(')')
    }

    public override fun fromJson(reader: JsonReader): Command.Request {
        // The trailing underscore keeps this local apart from the options name table above, which
        // selectName still needs.
        var options_: Command.Request.Options? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "options" fails here, so a Request is never built
                    // without options.
                    options_ = optionsAtRequestPayloadOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Command.Request(
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Command.Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        optionsAtRequestPayloadOptionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
