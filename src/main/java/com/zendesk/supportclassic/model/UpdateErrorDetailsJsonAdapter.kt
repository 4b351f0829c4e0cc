/*
 * Reads and writes UpdateErrorDetails as a JSON object holding one required array under "base".
 * Each element is passed through Moshi's adapter for UpdateErrorDetail, so each array entry must
 * itself be an object with "ticket_field_id".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateErrorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateErrorDetails>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * newParameterizedType builds List<UpdateErrorDetail>, so Moshi supplies a list adapter that
     * reads each element through its UpdateErrorDetail adapter.
     */
    private val listOfUpdateErrorDetailAdapter: JsonAdapter<List<UpdateErrorDetail>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UpdateErrorDetail::class.java),
            emptySet(), "errors")

    /**
     * Capacity 40 is 21 prefix characters, 18 for the class name and one parenthesis.
     */
    override fun toString(): String =
            buildString(40) { append("GeneratedJsonAdapter(").append("UpdateErrorDetails").append(')') }

    override fun fromJson(reader: JsonReader): com.zendesk.supportclassic.model.UpdateErrorDetails {
        var errors: List<UpdateErrorDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list and is accepted; only a null list throws
                    // here.
                    errors = listOfUpdateErrorDetailAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errors", "base", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "base" never appeared; a repeated "base" keeps the last list read.
        return UpdateErrorDetails(errors ?: throw Util.missingProperty("errors", "base", reader))
    }

    override fun toJson(writer: JsonWriter, value: com.zendesk.supportclassic.model.UpdateErrorDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        listOfUpdateErrorDetailAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
