/*
 * Maps a JSON object whose ticket key holds a Ticket to a TicketResponse and back, passing the
 * inner object to Moshi's adapter for Ticket. The ticket is required: a literal null throws while
 * reading, and a missing key throws after the closing brace. Any other key is skipped.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.model.data.Ticket

internal class TicketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket")
    private val ticketAdapter: JsonAdapter<Ticket> = moshi.adapter(Ticket::class.java,
            emptySet(), "ticket")

    /**
     * Capacity 36 is the prefix's 21 characters, plus 14 for the type name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TicketResponse").append(')') }

    override fun fromJson(reader: JsonReader): TicketResponse {
        var ticket: Ticket? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ticket = ticketAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ticket", "ticket", reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves ticket null and fails here with a missing-property error
        // naming ticket.
        return TicketResponse(
                ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket")
        ticketAdapter.toJson(writer, value.ticket)
        writer.endObject()
    }
}
