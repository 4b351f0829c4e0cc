/*
 * Reads and writes the settings object nested in the metadata response, which holds only an
 * optional title string. Reading matches the title key at index 0 and skips every other key with
 * its value. Settings is built after the closing brace, so title is null when it is missing or
 * JSON null. Writing always emits title, whatever its value.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MetadataResponse_SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse.Settings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Capacity 47 is exact: 21 for the prefix, 25 for the nested type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MetadataResponse.Settings").append(')') }

    override fun fromJson(reader: JsonReader): MetadataResponse.Settings {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MetadataResponse.Settings(
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataResponse.Settings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
