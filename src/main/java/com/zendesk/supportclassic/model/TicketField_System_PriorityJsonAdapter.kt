/*
 * Converts TicketField.System.Priority to and from a JSON object with five keys using Moshi.
 * fromJson streams the members into nullable locals, passing each value to a delegate adapter
 * fetched from the Moshi instance at construction. It builds the model only after the closing
 * brace has been read. toJson writes the same keys in a fixed order through the same delegates.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketField_System_PriorityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketField.System.Priority>() {
    /**
     * Key order fixes the indices selectName returns below: id is 0 and system_field_options is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required",
        "active", "system_field_options")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "required")

    /**
     * This is a parameterized List type, so Moshi decodes each element as a TicketPriorityOption.
     */
    private val listOfTicketPriorityOptionAdapter: JsonAdapter<List<TicketPriorityOption>> =
        moshi.adapter<List<TicketPriorityOption>>(Types.newParameterizedType(List::class.java,
        TicketPriorityOption::class.java), emptySet(), "options")

    /**
     * Capacity 49 is the exact result length: 21 for "GeneratedJsonAdapter(", 27 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(49)
            .append("GeneratedJsonAdapter(").append("TicketField.System.Priority").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): TicketField.System.Priority {
        var id: Long? = null
        var title: String? = null
        var required: Boolean? = null
        var active: Boolean? = null
        var options: List<TicketPriorityOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options means the key table, because the local options declared above shadows
            // it here; an unknown key gives -1.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once; a repeated key just overwrites the earlier
                // value.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                3 -> active = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                4 -> options = this.listOfTicketPriorityOptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("options_", "system_field_options", reader)
                -1 -> {
                    // On -1 the name is still unread, so it has to be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null after the loop marks an absent key, so all five keys are mandatory.
        return TicketField.System.Priority(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                options = options ?: throw Util.missingProperty("options_", "system_field_options",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketField.System.Priority?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; wrapping this adapter with
            // nullSafe() handles nullable output.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.required)
        writer.name("active")
        this.booleanAdapter.toJson(writer, value_.active)
        // The model's options list goes out under the same key fromJson reads it from.
        writer.name("system_field_options")
        this.listOfTicketPriorityOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
