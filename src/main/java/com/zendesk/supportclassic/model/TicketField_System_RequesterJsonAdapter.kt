/*
 * Reads and writes TicketField.System.Requester as a JSON object keyed id, title, required and
 * active, with every key mandatory and non-null on input. Each value goes through a delegate
 * adapter that the constructor fetches from Moshi. fromJson fills nullable locals in whatever
 * order the keys arrive, skipping unknown ones, then checks for missing keys. toJson emits all
 * four keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketField_System_RequesterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketField.System.Requester>() {
    /**
     * selectName matches names against this table and returns their position, from 0 for id
     * through 3 for active.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required",
        "active")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "required")

    /**
     * 50 = 21 + 28 for "TicketField.System.Requester" + 1, the exact length of the result.
     */
    override fun toString(): String = StringBuilder(50)
            .append("GeneratedJsonAdapter(").append("TicketField.System.Requester").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): TicketField.System.Requester {
        var id: Long? = null
        var title: String? = null
        var required: Boolean? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The order of keys in the input does not matter; each index sets only its own local.
            when (reader.selectName(this.options)) {
                // A null value for a known key throws unexpectedNull rather than leaving the local
                // null.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                3 -> active = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                -1 -> {
                    // Skipping the name and then the value discards an unknown member completely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local that is still null means its key never appeared, and missingProperty reports
        // it.
        return TicketField.System.Requester(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketField.System.Requester?) {
        // Requester values themselves must be non-null; nullSafe() is the route for nullable
        // output.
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
