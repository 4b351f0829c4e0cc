/*
 * Converts TicketField.System.RemoveTags to and from a JSON object of four keys with Moshi; it
 * carries no options list. fromJson collects values into nullable locals through delegate adapters
 * resolved once at construction. It ignores keys it does not know and constructs the model after
 * the object closes. toJson emits the four keys in the same order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketField_System_RemoveTagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketField.System.RemoveTags>() {
    /**
     * Indices 0 to 3 in this table are the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required",
        "active")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * One Boolean adapter serves both required and active.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "required")

    /**
     * 51 = 21 for the prefix + 29 for "TicketField.System.RemoveTags" + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(51)
            .append("GeneratedJsonAdapter(").append("TicketField.System.RemoveTags")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): TicketField.System.RemoveTags {
        var id: Long? = null
        var title: String? = null
        var required: Boolean? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table yields -1 and leaves its name unread.
            when (reader.selectName(this.options)) {
                // A present-but-null value throws immediately; a later duplicate of a key replaces
                // the earlier one.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                3 -> active = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                -1 -> {
                    // Both calls are needed: first the name, then the whole value, whether nested
                    // or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, so the whole object is read before
        // that error.
        return TicketField.System.RemoveTags(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketField.System.RemoveTags?) {
        // Writing null requires wrapping this adapter with nullSafe().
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
        writer.endObject()
    }
}
