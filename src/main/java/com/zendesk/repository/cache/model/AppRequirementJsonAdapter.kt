/*
 * Converts AppRequirement to and from JSON. It reads keys in any order into local variables, then
 * requires that identifier is present and not null.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppRequirementJsonAdapter(moshi: Moshi) : JsonAdapter<AppRequirement>() {
    /**
     * Index 0 is requirementId and index 1 is identifier, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requirementId", "identifier")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "requirementId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "identifier")

    override fun fromJson(reader: JsonReader): AppRequirement? {
        reader.beginObject()
        var requirementId: String? = null
        var identifier: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requirementId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // {"identifier": null} fails here as an unexpected null. A missing identifier
                    // key fails after the loop instead.
                    identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so
                    // {"identifier":"x","extra":[1,2]} reads as AppRequirement(null, "x").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AppRequirement(
                requirementId = requirementId,
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppRequirement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, requirementId first. A null requirementId goes through the
        // nullable delegate.
        writer.beginObject()
        writer.name("requirementId")
        nullableStringAdapter.toJson(writer, value_.requirementId)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppRequirement)"
    }
}
