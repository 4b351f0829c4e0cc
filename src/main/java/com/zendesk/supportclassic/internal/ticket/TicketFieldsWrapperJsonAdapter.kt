/*
 * Reads and writes TicketFieldsWrapper as a JSON object holding a single ticket_fields array, with
 * the list delegated to a Moshi adapter for List<TicketField>. Because the property has no
 * default, the key must be present, and no mask or reflective constructor is needed.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.TicketField

internal class TicketFieldsWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TicketFieldsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_fields")

    private val listOfNullableTicketFieldAdapter: JsonAdapter<List<TicketField>> = moshi.adapter(Types.newParameterizedType(List::class.java, TicketField::class.java), emptySet(), "ticketFields")

    /**
     * 41 is 21 prefix characters plus 19 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TicketFieldsWrapper").append(')') }

    override fun fromJson(reader: JsonReader): TicketFieldsWrapper {
        var ticketFields: List<TicketField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for ticket_fields throws here, while an absent key is caught by
                    // missingProperty after the loop.
                    ticketFields = listOfNullableTicketFieldAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ticketFields", "ticket_fields", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketFieldsWrapper(
                ticketFields = ticketFields ?: throw Util.missingProperty("ticketFields", "ticket_fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketFieldsWrapper?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_fields")
        listOfNullableTicketFieldAdapter.toJson(writer, value_.ticketFields)
        writer.endObject()
    }
}
