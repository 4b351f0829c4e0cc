/*
 * Converts TicketField.System.Status to and from JSON with Moshi: four scalar keys plus a list of
 * TicketStatusOption under system_field_options. fromJson decodes the members in any order into
 * nullable locals, using delegate adapters created at construction. It rejects null or missing
 * values. toJson writes id, title, required, active and the list, in that order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketField_System_StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketField.System.Status>() {
    /**
     * Position in this table is the branch number in fromJson, so reordering these names means
     * reordering the when branches too.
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
     * The element type inside List is what lets Moshi build a TicketStatusOption adapter for each
     * entry.
     */
    private val listOfTicketStatusOptionAdapter: JsonAdapter<List<TicketStatusOption>> =
        moshi.adapter<List<TicketStatusOption>>(Types.newParameterizedType(List::class.java,
            TicketStatusOption::class.java), emptySet(), "options")

    /**
     * Exactly 47 characters: 21 for "GeneratedJsonAdapter(", 25 for "TicketField.System.Status"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("TicketField.System.Status").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): TicketField.System.Status {
        var id: Long? = null
        var title: String? = null
        var required: Boolean? = null
        var active: Boolean? = null
        var options: List<TicketStatusOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
                // this.options is required here, because the local options declared above shadows
                // the key table.
                when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
                2 -> required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                "required", reader)
                3 -> active = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                "active", reader)
                // The list arrives under system_field_options but lands in the model's options
                // property; a null list is rejected just like the scalars.
                4 -> options = this.listOfTicketStatusOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
                "system_field_options", reader)
                -1 -> {
                    // For -1 the name is still pending, so skipName must come before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model is built after endObject; a local left null means its key was missing, and
        // missingProperty reports it.
        return TicketField.System.Status(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            options = options ?: throw Util.missingProperty("options_", "system_field_options",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketField.System.Status?) {
        // Null is not written as JSON null; wrap this adapter with nullSafe() for that.
        if (value_ == null) {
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
        // This uses the same key as the read side, so the output can be read back by fromJson.
        writer.name("system_field_options")
        this.listOfTicketStatusOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
