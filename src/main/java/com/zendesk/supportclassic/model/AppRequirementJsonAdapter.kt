/*
 * Converts AppRequirement to and from JSON with Moshi, matching keys by their position in options
 * and skipping unknown ones. fromJson collects each field in a local nullable variable and checks
 * that identifier was present after the object ends. toJson writes both keys in a fixed order and
 * refuses a null value.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppRequirementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppRequirement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requirement_id", "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requirementId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("AppRequirement").append(')')
        }

    override fun fromJson(reader: JsonReader): AppRequirement {
        var requirementId: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit JSON null both leave requirementId null.
                0 -> requirementId = nullableStringAdapter.fromJson(reader)
                // An explicit null for identifier fails at once with unexpectedNull, and if a key
                // repeats, the last value wins.
                1 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
            }
        }
        reader.endObject()
        // An absent identifier fails with missingProperty instead, so the two errors tell a null
        // value apart from a missing key.
        return AppRequirement(requirementId, identifier ?: throw Util.missingProperty("identifier", "identifier", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AppRequirement?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("requirement_id")
            nullableStringAdapter.toJson(writer, value_.requirementId)
            writer.name("identifier")
            stringAdapter.toJson(writer, value_.identifier)
            writer.endObject()
            return
        }
    }
}
