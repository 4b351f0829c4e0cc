/*
 * Converts InstalledApps.Installation.Plan to and from a JSON object with a single optional "name"
 * string. No field is required and none has a tracked default, so fromJson calls the constructor
 * directly and needs no mask or reflection.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstalledApps_Installation_PlanJsonAdapter(moshi: Moshi) : JsonAdapter<InstalledApps.Installation.Plan>() {
    private val options = JsonReader.Options.of("name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "name")

    override fun fromJson(reader: JsonReader): InstalledApps.Installation.Plan? {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and a missing key both leave name null; if the key repeats, the
                    // last value wins.
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Unknown keys were skipped above, so an object with no "name" still closes cleanly here.
        reader.endObject()

        // A Plan is always returned, even for an empty object {}, with name null.
        return InstalledApps.Installation.Plan(name)
    }

    override fun toJson(writer: JsonWriter, value: InstalledApps.Installation.Plan?) {
        if (null == value) {
            // Only a non-null Plan can be written; wrap the adapter with nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InstalledApps.Installation.Plan" + ")"
    }
}
