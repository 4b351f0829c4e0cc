/*
 * Reads and writes UpdateError as a JSON object with one required "details" object, which
 * UpdateErrorDetails parses in turn. The full path is details, then base, then an array of objects
 * each carrying ticket_field_id.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateError>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("details")

    /**
     * Obtained from moshi, so the nested object is parsed by whatever adapter Moshi has registered
     * for UpdateErrorDetails.
     */
    private val updateErrorDetailsAdapter: JsonAdapter<UpdateErrorDetails> = moshi.adapter(
            UpdateErrorDetails::class.java, emptySet(), "details")

    /**
     * Capacity 33 is 21 prefix characters, 11 for the class name and one parenthesis.
     */
    override fun toString(): String =
            buildString(33) { append("GeneratedJsonAdapter(").append("UpdateError").append(')') }

    override fun fromJson(reader: JsonReader): com.zendesk.supportclassic.model.UpdateError {
        var details: UpdateErrorDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under "details" throws here instead of leaving details null.
                    details = updateErrorDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("details", "details", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "details" never appeared; the last occurrence wins if it was repeated.
        return UpdateError(details ?: throw Util.missingProperty("details", "details", reader))
    }

    override fun toJson(writer: JsonWriter, value: com.zendesk.supportclassic.model.UpdateError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        updateErrorDetailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
