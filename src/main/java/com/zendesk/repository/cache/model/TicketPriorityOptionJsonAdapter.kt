/*
 * Converts TicketPriorityOption to and from a JSON object with the keys ticketPriority and name.
 * fromJson reads the keys in any order, skips unknown ones and requires both keys to be present
 * and non-null. toJson always writes ticketPriority first and name second.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketPriorityOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPriorityOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticketPriority", "name")

    /**
     * Moshi's enum adapter matches constant names such as "HIGH", and an unknown name fails the
     * read.
     */
    private val ticketPriorityAdapter: JsonAdapter<TicketPriority> =
            moshi.adapter(TicketPriority::class.java, emptySet(), "ticketPriority")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String {
        // The capacity 42 equals 21 prefix characters, plus 20 for TicketPriorityOption, plus 1
        // for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("TicketPriorityOption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TicketPriorityOption {
        var ticketPriority: TicketPriority? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null priority fails immediately, whereas an absent one fails after
                // endObject.
                0 -> ticketPriority = ticketPriorityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ticketPriority", "ticketPriority", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are consumed before the loop
                    // continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"High"} without ticketPriority raises missingProperty for
        // ticketPriority.
        return TicketPriorityOption(
                ticketPriority = ticketPriority ?: throw Util.missingProperty("ticketPriority",
                        "ticketPriority", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketPriorityOption?) {
        // Null values are not written here; wrapping the adapter with nullSafe() handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketPriority")
        ticketPriorityAdapter.toJson(writer, value_.ticketPriority)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
