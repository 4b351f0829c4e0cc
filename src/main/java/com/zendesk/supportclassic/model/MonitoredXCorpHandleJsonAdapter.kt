/*
 * Converts MonitoredXCorpHandle to and from a JSON object keyed id and screen_name. Both
 * properties are required: fromJson throws on an explicit null while reading and on an absent key
 * when building the result, and toJson writes both keys.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [MonitoredXCorpHandle]
 * @suppress
 */
class MonitoredXCorpHandleJsonAdapter(moshi: Moshi) : JsonAdapter<MonitoredXCorpHandle>() {
    /**
     * Index 0 maps to id and 1 to screen_name in the when of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "screen_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "screenName")

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(MonitoredXCorpHandle).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MonitoredXCorpHandle").append(')')
    }

    override fun fromJson(reader: JsonReader): MonitoredXCorpHandle {
        var id: Long? = null
        var screenName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    // Error messages name both the Kotlin property screenName and the JSON key
                    // screen_name.
                    screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenName", "screen_name", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first so that skipValue discards only the value of the
                    // unknown key.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return MonitoredXCorpHandle(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            screenName = screenName ?: throw Util.missingProperty("screenName", "screen_name",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonitoredXCorpHandle?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("screen_name")
        stringAdapter.toJson(writer, value_.screenName)
        writer.endObject()
    }
}
