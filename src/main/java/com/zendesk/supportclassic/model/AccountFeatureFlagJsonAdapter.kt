/*
 * Converts AccountFeatureFlag to and from a JSON object holding one required boolean under
 * "enabled", using a boolean adapter that Moshi supplies once at construction. fromJson skips
 * unknown keys and throws when enabled is null or absent, since the property has no default.
 * toJson always writes the single key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountFeatureFlagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountFeatureFlag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        setOf(), "enabled"
    )

    override fun toString(): String {
        // Capacity 40 equals the result's length: 21 characters of prefix, 18 of class name and 1
        // for the parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("AccountFeatureFlag").append(')')
        return sb.toString()
    }

    override fun fromJson(
        reader: JsonReader
    ): AccountFeatureFlag? {
        var result: AccountFeatureFlag? = null

        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // enabled is still null here only if the key never appeared, because an explicit null
        // already threw above. Absence therefore raises missingProperty instead of building the
        // object.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        result = AccountFeatureFlag(enabled)

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountFeatureFlag?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
