/*
 * Converts RoleConfiguration to and from a JSON object through Moshi adapters for the id and the
 * configuration. fromJson keeps the last value for each key, skips unknown keys, and throws when
 * configuration is missing or explicitly null. toJson writes id first and configuration second.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoleConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoleConfiguration>() {
    /**
     * Positions 0 and 1 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "configuration")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val configurationAdapter: JsonAdapter<Configuration> = moshi.adapter(Configuration::class.java,
            emptySet(), "configuration")

    override fun fromJson(reader: JsonReader): RoleConfiguration {
        var id: Long? = null
        var configuration: Configuration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                // An explicit null throws at once; an absent key is caught only after the loop.
                1 -> configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration",
                        "configuration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves the reader past the unknown entry
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoleConfiguration(
                id = id,
                configuration = configuration ?: throw Util.missingProperty("configuration", "configuration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("configuration")
        configurationAdapter.toJson(writer, value_.configuration)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RoleConfiguration").append(')')
    }
}
