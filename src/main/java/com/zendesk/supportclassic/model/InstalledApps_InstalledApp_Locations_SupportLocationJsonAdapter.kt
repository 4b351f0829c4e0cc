/*
 * Converts InstalledApps.InstalledApp.Locations.SupportLocation to and from JSON. Its one field,
 * ticketSidebar under the key ticket_sidebar, is optional and is handed to the adapter Moshi
 * supplies for Location. Unlike the sibling adapters, this one has no required field, so fromJson
 * raises no missing or null error of its own. An empty object {} yields a SupportLocation with
 * ticketSidebar set to null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstalledApps_InstalledApp_Locations_SupportLocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstalledApps.InstalledApp.Locations.SupportLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_sidebar")
    private
    val nullableLocationAdapter:
            JsonAdapter<InstalledApps.InstalledApp.Locations.SupportLocation.Location?> =
            moshi.adapter(InstalledApps.InstalledApp.Locations.SupportLocation.Location::class.java,
        emptySet(), "ticketSidebar")

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
                .append("InstalledApps.InstalledApp.Locations.SupportLocation")
                .append(')')
    }

    override
    fun fromJson(reader: JsonReader): InstalledApps.InstalledApp.Locations.SupportLocation {
        var ticketSidebar: InstalledApps.InstalledApp.Locations.SupportLocation.Location? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null or a repeated key overwrites ticketSidebar, so the last value
                // read wins.
                0 -> ticketSidebar = nullableLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstalledApps.InstalledApp.Locations.SupportLocation(
                ticketSidebar = ticketSidebar
        )
    }

    override
    fun toJson(writer: JsonWriter,
            value_: InstalledApps.InstalledApp.Locations.SupportLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_sidebar")
        // ticket_sidebar is always written, even when ticketSidebar is null. In that case, whether
        // the pair appears in the output depends on the writer's serializeNulls setting.
        nullableLocationAdapter.toJson(writer, value_.ticketSidebar)
        writer.endObject()
    }
}
