/*
 * Converts ErrorResponse to and from JSON and requires both the id string and the nested error
 * object. fromJson matches each key against options, hands the nested object to the ErrorData
 * adapter supplied by Moshi and skips unknown keys. It checks for missing keys only after the
 * whole object has been consumed. toJson writes id, then error.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    /**
     * Index 0 is id and index 1 is error; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "id")

    private val errorDataAdapter: JsonAdapter<ErrorResponse.ErrorData>
            = moshi.adapter(
            ErrorResponse.ErrorData::class.java,
            emptySet(),
            "error")

    /**
     * Capacity 35 fits "GeneratedJsonAdapter(ErrorResponse)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var id: String? = null
        var error: ErrorResponse.ErrorData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                // An error key with a null value throws here, while an absent error key is caught
                // only after the loop.
                1 -> error = errorDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    /**
     * Null input throws; wrapping this adapter with nullSafe() is what allows null.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("error")
        errorDataAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
