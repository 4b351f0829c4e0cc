/*
 * Reads a ticket status category string into TicketStatusCategory with fromApiString and writes
 * its apiString back; JSON null reads as null.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.TicketStatusCategory

internal class TicketStatusCategoryAdapter : JsonAdapter<TicketStatusCategory?>() {
    override fun fromJson(reader: JsonReader): TicketStatusCategory? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            val value = reader.nextString()
            TicketStatusCategory.fromApiString(value)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketStatusCategory?) {
        // With a null value, writer.value writes JSON null, matching how null is read.
        writer.value(value?.apiString)
    }
}
