/*
 * Converts ErrorResponse.ErrorData to and from a JSON object with one optional key, message.
 * Unlike its sibling adapters, fromJson has no null or missing-property checks. An absent key, an
 * explicit null and an object holding only unknown keys all yield ErrorData(message = null).
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponse_ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.ErrorData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "message")

    /**
     * Capacity 45 fits "GeneratedJsonAdapter(ErrorResponse.ErrorData)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ErrorResponse.ErrorData").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse.ErrorData {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted as is, and a later duplicate key overwrites an earlier
                // one.
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse.ErrorData(
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse.ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // A null message is passed to the nullable adapter, which writes it as a JSON null rather
        // than throwing.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
