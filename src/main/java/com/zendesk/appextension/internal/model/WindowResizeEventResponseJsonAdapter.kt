/*
 * Converts between a JSON object and WindowResizeEventResponse, reading type through the String
 * adapter and data through the ViewportSize adapter, both taken from Moshi. Keys may come in any
 * order, and each one that is found fills a local variable. Unknown keys are skipped, and the read
 * throws unless both keys are present and non-null. Writing emits type before data.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.model.data.ViewportSize

internal class WindowResizeEventResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WindowResizeEventResponse>() {
    /**
     * Index 0 matches type and index 1 matches data, which is how the when branches below choose
     * the field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val viewportSizeAdapter: JsonAdapter<ViewportSize> = moshi.adapter(ViewportSize::class.java, emptySet(), "data")
    /**
     * 47 is 21 for the prefix, 25 for WindowResizeEventResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WindowResizeEventResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WindowResizeEventResponse {
        reader.beginObject()
        var type: String? = null
        var data: ViewportSize? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    data = viewportSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error reports type
        // first.
        return WindowResizeEventResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WindowResizeEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        viewportSizeAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
