/*
 * Reads and writes the plan object nested in the metadata response, which carries only an optional
 * name string. Reading keeps the name key and skips any other key with its value. Name stays null
 * when it is absent or JSON null. Writing always emits the single name key.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MetadataResponse_PlanJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse.Plan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 43 matches the result: a 21-character prefix, a 21-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MetadataResponse.Plan").append(')') }

    override fun fromJson(reader: JsonReader): MetadataResponse.Plan {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name key keeps the last value read.
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MetadataResponse.Plan(
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataResponse.Plan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
