/*
 * Converts ticket priority strings to TicketPriority through fromApiString and writes a priority
 * back as its apiString, so both directions share one string mapping; JSON null reads as null.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.TicketPriority

internal class TicketPriorityAdapter : JsonAdapter<TicketPriority?>() {
    override fun fromJson(reader: JsonReader): TicketPriority? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            val value = reader.nextString()
            TicketPriority.fromApiString(value)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketPriority?) {
        // A null value writes JSON null.
        writer.value(value?.apiString)
    }
}
