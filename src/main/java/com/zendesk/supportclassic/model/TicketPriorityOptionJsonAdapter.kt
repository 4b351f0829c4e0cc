/*
 * Reads and writes TicketPriorityOption as a JSON object with two required keys, value and name.
 * fromJson collects both fields in locals while walking the object, then checks after endObject
 * that each was seen, so a missing key fails only once the whole object has been consumed.
 * Converting the priority is delegated to whichever TicketPriority adapter the Moshi instance
 * supplies.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class TicketPriorityOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPriorityOption>() {
    private val options = JsonReader.Options.of("value", "name")
    private val ticketPriorityAdapter: JsonAdapter<TicketPriority> = moshi.adapter(TicketPriority::class.java, emptySet(), "ticketPriority")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketPriorityOption)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TicketPriorityOption {
        reader.beginObject()
        var ticketPriority: TicketPriority? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for either key fails at once through unexpectedNull,
                    // which names both the Kotlin property and the JSON key.
                    ticketPriority = ticketPriorityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketPriority", "value", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and raises missingProperty. For example,
        // {"name":"High"} fails on ticketPriority.
        return TicketPriorityOption(
            ticketPriority ?: throw Util.missingProperty("ticketPriority", "value", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TicketPriorityOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        ticketPriorityAdapter.toJson(writer, value_.ticketPriority)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
