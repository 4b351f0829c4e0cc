/*
 * Reads and writes AppExtension.Settings as a JSON object that holds one optional title and
 * ignores any other keys.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppExtension_SettingsJsonAdapter(moshi: Moshi): JsonAdapter<AppExtension.Settings>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")

    override fun fromJson(reader: JsonReader): AppExtension.Settings? {
        reader.beginObject()

        // Stays null unless a title key is read. If title appears twice, the later value wins.
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched key, so both the name and its value
                    // are skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Settings is built from a positional argument, so adding a field to Settings ahead of
        // title would also require changing this call.
        return AppExtension.Settings(title)
    }

    override fun toJson(writer: JsonWriter, value_: AppExtension.Settings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppExtension.Settings)"

}
