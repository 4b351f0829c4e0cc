/*
 * Converts TicketField.System.TicketType to and from a JSON object with the keys id, title,
 * required, active and options. When the adapter is built, Moshi supplies one delegate adapter per
 * value type, and fromJson and toJson pass each field through those delegates. Reading accepts the
 * keys in any order and skips unknown keys. It throws when any of the five is null or missing.
 * Writing emits all five keys in a fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketField_System_TicketTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketField.System.TicketType>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required", "active", "options")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * This one adapter reads and writes both required and active.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "required")

    private val listOfTicketTypeOptionAdapter: JsonAdapter<List<TicketTypeOption>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, TicketTypeOption::class.java), emptySet(),
            "options")

    override fun toString(): String {
        // The capacity is the exact length of the result: 21 characters for the prefix, 29 for the
        // type name and 1 for the closing parenthesis, 51 in all.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("TicketField.System.TicketType").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TicketField.System.TicketType {
        // A null local means the key has not been read yet, which is checked only after the whole
        // object is consumed.
        var id: Long? = null
        var title: String? = null
        var required: Boolean? = null
        var active: Boolean? = null
        var options: List<TicketTypeOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local named options hides the field of the same name, so the field has to be
            // reached through this.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty. A repeated key overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
                        reader)
                4 -> options = listOfTicketTypeOptionAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next hasNext or
                    // selectName sees the following key; for example, "extra":{"a":1} is dropped
                    // whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so the first one still unset raises missingProperty naming it.
        return TicketField.System.TicketType(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketField.System.TicketType?) {
        // Only a non-null value can be written; callers that may hold null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("options")
        listOfTicketTypeOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
