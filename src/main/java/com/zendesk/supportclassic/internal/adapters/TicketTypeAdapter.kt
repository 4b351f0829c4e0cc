/*
 * Reads a ticket type string into TicketType via fromApiString and writes its apiString back, with
 * JSON null read as null and a null value written as JSON null.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.TicketType

internal class TicketTypeAdapter : JsonAdapter<TicketType?>() {
    override fun fromJson(reader: JsonReader): TicketType? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            val value = reader.nextString()
            TicketType.fromApiString(value)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketType?) {
        writer.value(value?.apiString)
    }
}
