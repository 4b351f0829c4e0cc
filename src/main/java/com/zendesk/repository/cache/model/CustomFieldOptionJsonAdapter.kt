/*
 * Converts CustomFieldOption to and from a three-key JSON object with Moshi. One string adapter
 * serves both name and value, and a boolean adapter serves default. Reading accepts the keys in
 * any order, skips unknown keys, and fails if any of the three is null or absent. Writing always
 * emits name, value and default, in that order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomFieldOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldOption>() {
    /**
     * Each name's position is its case number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "default")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "default"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomFieldOption)"
    }

    /**
     * A null value fails at once through unexpectedNull, while an absent key fails after the loop
     * through missingProperty; for example, {"name":"a","value":"b"} is read in full and then
     * throws for the missing default.
     */
    override fun fromJson(reader: JsonReader): CustomFieldOption {
        var name: String? = null
        var value: String? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                	reader)
                2 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default",
                	reader)
                -1 -> {
                    // Names that match nothing are skipped together with their values, so an extra
                    // key such as "id" is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomFieldOption(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    /**
     * A null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter,
        value_: CustomFieldOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
