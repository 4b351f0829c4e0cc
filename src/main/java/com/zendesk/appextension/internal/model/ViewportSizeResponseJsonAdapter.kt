/*
 * Converts between a JSON object and ViewportSizeResponse, reading viewport.size as one literal
 * key and passing its nested value to the ViewportSize adapter from Moshi. Unknown keys are
 * skipped, and a null or absent viewport.size throws. Writing produces an object that holds only
 * that key.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.model.data.ViewportSize

internal class ViewportSizeResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ViewportSizeResponse>() {
    /**
     * The dot is part of the key name and is not a path, so selectName gives 0 only for this exact
     * key and -1 for any other.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("viewport.size")

    private val viewportSizeAdapter: JsonAdapter<ViewportSize> =
            moshi.adapter(ViewportSize::class.java, emptySet(), "viewportSize")
    override fun toString(): String {
        // 42 is 21 for the prefix, 20 for ViewportSizeResponse and 1 for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ViewportSizeResponse").append(')')
        }

    }

    override fun fromJson(reader: JsonReader): ViewportSizeResponse {
        reader.beginObject()
        var viewportSize: ViewportSize? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    viewportSize = (viewportSizeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("viewportSize", "viewport.size", reader))
                }
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ViewportSizeResponse(
                viewportSize = viewportSize
                        ?: throw Util.missingProperty("viewportSize", "viewport.size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewportSizeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewport.size")
        viewportSizeAdapter.toJson(writer, value_.viewportSize)
        writer.endObject()
    }
}
