/*
 * Converts InstalledApps.InstalledApp.Locations to and from JSON and passes the support value to
 * the adapter Moshi supplies for SupportLocation. support is the only key it knows, and it is
 * required: fromJson rejects it when it is null and when it is absent, and skips every other key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstalledApps_InstalledApp_LocationsJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstalledApps.InstalledApp.Locations>() {
    /**
     * selectName returns index 0 for support and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support")
    private val supportLocationAdapter:
            JsonAdapter<InstalledApps.InstalledApp.Locations.SupportLocation> = moshi.adapter(
            InstalledApps.InstalledApp.Locations.SupportLocation::class.java,
        emptySet(), "support")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("InstalledApps.InstalledApp.Locations").append(')')
    }

    override fun fromJson(reader: JsonReader): InstalledApps.InstalledApp.Locations {
        var support: InstalledApps.InstalledApp.Locations.SupportLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws JsonDataException right away, while a missing key is
                // caught after endObject.
                0 -> support = supportLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "support", "support", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the reader moves past the unknown
                    // key's whole value, including any nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstalledApps.InstalledApp.Locations(
                support = support ?: throw Util.missingProperty("support", "support", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: InstalledApps.InstalledApp.Locations?) {
        // A null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support")
        supportLocationAdapter.toJson(writer, value_.support)
        writer.endObject()
    }
}
