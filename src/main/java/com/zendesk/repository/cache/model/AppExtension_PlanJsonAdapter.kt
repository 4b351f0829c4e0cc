/*
 * Reads and writes AppExtension.Plan as a JSON object with a single optional key, name, and
 * ignores any other keys.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppExtension_PlanJsonAdapter(moshi: Moshi) : JsonAdapter<AppExtension.Plan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    override fun fromJson(reader: JsonReader): AppExtension.Plan? {
        reader.beginObject()
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent key and an explicit null both leave name null, so an empty object
                    // {} yields Plan(name = null).
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are left unconsumed by selectName, so they are skipped here
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AppExtension.Plan(name = name)
    }

    override fun toJson(writer: JsonWriter, value_: AppExtension.Plan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // A null name is passed to the string delegate, so whether it is written follows the
        // writer's null policy.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppExtension.Plan)"
    }
}
