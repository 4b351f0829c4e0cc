/*
 * Converts InstalledApps.InstalledApp.Locations.SupportLocation.Location, which holds a url and an
 * autoLoad flag, to and from JSON. The keys are url and autoLoad exactly as written, so autoLoad
 * is in camel case, unlike the snake_case keys in the sibling adapters. fromJson reads both keys
 * in any order and skips unknown ones; it requires autoLoad but leaves url optional. toJson writes
 * both keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstalledApps_InstalledApp_Locations_SupportLocation_LocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstalledApps.InstalledApp.Locations.SupportLocation.Location>() {
    /**
     * Index 0 is url and index 1 is autoLoad, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "autoLoad")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")
    private
    val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "autoLoad")

    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(")
                .append("InstalledApps.InstalledApp.Locations.SupportLocation.Location")
                .append(')')
    }

    override
    fun
            fromJson(reader: JsonReader): InstalledApps.InstalledApp.Locations.SupportLocation.Location {
        var url: String? = null
        var autoLoad: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                // A JSON null for autoLoad fails at once. For example, {"url":"x","autoLoad":null}
                // is rejected, while {"url":null,"autoLoad":true} builds a Location whose url is
                // null.
                1 -> autoLoad = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("autoLoad", "autoLoad", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstalledApps.InstalledApp.Locations.SupportLocation.Location(
                url = url,
                autoLoad = autoLoad ?: throw Util.missingProperty("autoLoad", "autoLoad",
                    reader)
        )
    }

    override
    fun toJson(writer: JsonWriter,
            value_: InstalledApps.InstalledApp.Locations.SupportLocation.Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("autoLoad")
        booleanAdapter.toJson(writer, value_.autoLoad)
        writer.endObject()
    }
}
