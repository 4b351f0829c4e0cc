/*
 * Converts CustomFieldOption to and from a JSON object whose name, value and default keys are all
 * required and non-null. The constructor resolves one Moshi adapter per value type, and fromJson
 * and toJson both reuse them. Reading stores each key's value in a local variable and builds the
 * object only after the closing brace is consumed, so keys may arrive in any order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomFieldOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldOption>() {
    /**
     * A key's position in this list is the index selectName returns: 0 for name, 1 for value and 2
     * for default, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "default")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "default")

    override fun fromJson(reader: JsonReader): CustomFieldOption {
        var name: String? = null
        var value: String? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the list give -1 and are skipped along with their values, so in
            // {"name":"a","value":"b","default":true,"id":7} the id is dropped; a key that appears
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A JSON null for a required key fails at once with a JsonDataException
                        // that names the property and the JSON key.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> {
                    default = booleanAdapter.fromJson(reader)
                    if (default == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported here as a missing
        // property rather than an unexpected null.
        return CustomFieldOption(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, customFieldOption: CustomFieldOption?) {
        if (customFieldOption == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, customFieldOption.name)
        writer.name("value")
        stringAdapter.toJson(writer, customFieldOption.value)
        writer.name("default")
        booleanAdapter.toJson(writer, customFieldOption.default)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the text built here: 21 characters for the prefix,
     * 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CustomFieldOption").append(')')
    }
}
