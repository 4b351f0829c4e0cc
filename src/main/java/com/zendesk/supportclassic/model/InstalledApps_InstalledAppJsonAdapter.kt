/*
 * Converts InstalledApps.InstalledApp to and from a JSON object. Each field goes to a Moshi
 * adapter fetched once when this adapter is built, and locations goes to whatever adapter Moshi
 * supplies for the nested Locations type. fromJson gathers fields into nullable locals as keys
 * arrive in any order, and it checks the required ones only after the object closes. toJson writes
 * all six keys in a fixed order under the same names that fromJson reads.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstalledApps_InstalledAppJsonAdapter(moshi: Moshi) : JsonAdapter<InstalledApps.InstalledApp>() {
    /**
     * The order of these keys fixes the indices that selectName returns, from 0 for id through 5
     * for locations, so the when branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "version", "asset_url_prefix", "private", "locations")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "version")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "private")
    private val locationsAdapter: JsonAdapter<InstalledApps.InstalledApp.Locations> =
        moshi.adapter(InstalledApps.InstalledApp.Locations::class.java, emptySet(), "locations")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InstalledApps.InstalledApp").append(')')
    }

    override fun fromJson(reader: JsonReader): InstalledApps.InstalledApp {
        var id: Long? = null
        var name: String? = null
        var version: String? = null
        var assetUrlPrefix: String? = null
        var private: Boolean? = null
        var locations: InstalledApps.InstalledApp.Locations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with a JsonDataException. If a
                // key repeats, the later value overwrites the earlier one, so the last value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // Nullable fields accept JSON null, and that null also overwrites any earlier
                // value read for the same key.
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> assetUrlPrefix = nullableStringAdapter.fromJson(reader)
                4 -> private = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("private_",
                    "private", reader)
                5 -> locations = locationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
                    "locations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName and then
                    // skipValue are both needed to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are caught only here. For example,
        // {"id":1,"name":"a","private":false} reads without error until this point, then fails
        // because locations is absent.
        return InstalledApps.InstalledApp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                version = version,
                assetUrlPrefix = assetUrlPrefix,
                private = private ?: throw Util.missingProperty("private_", "private", reader),
                locations = locations ?: throw Util.missingProperty("locations", "locations",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstalledApps.InstalledApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("asset_url_prefix")
        nullableStringAdapter.toJson(writer, value_.assetUrlPrefix)
        writer.name("private")
        booleanAdapter.toJson(writer, value_.private)
        writer.name("locations")
        locationsAdapter.toJson(writer, value_.locations)
        writer.endObject()
    }
}
