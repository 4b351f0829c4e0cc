/*
 * Maps a JSON object with a required "suspended_ticket" key to SuspendedTicketWrapper and back.
 * fromJson scans the keys, hands the matching value to the SuspendedTicket adapter that Moshi
 * supplies at construction, and skips everything else. toJson writes that one key through the same
 * adapter. A null or absent ticket, or a null wrapper, throws instead of giving a result.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.SuspendedTicket

@Suppress("unused", "UNCHECKED_CAST")
class SuspendedTicketWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SuspendedTicketWrapper>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("suspended_ticket")
    private val suspendedTicketAdapter: JsonAdapter<SuspendedTicket> =
        moshi.adapter(SuspendedTicket::class.java, emptySet(), "suspendedTicket")

    override fun toString(): String = "GeneratedJsonAdapter(SuspendedTicketWrapper)"
    override fun fromJson(reader: JsonReader): SuspendedTicketWrapper {
        reader.beginObject()
        var suspendedTicket: SuspendedTicket? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, and a repeated key overwrites the earlier value.
                0 -> suspendedTicket = suspendedTicketAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "suspendedTicket",
                    "suspended_ticket",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for an absent key runs only after the object is fully read, and a missing
        // ticket then throws missingProperty.
        return SuspendedTicketWrapper(
            suspendedTicket = suspendedTicket ?: throw Util.missingProperty(
                "suspendedTicket",
                "suspended_ticket",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuspendedTicketWrapper?) {
        if (value_ == null) {
            // Null input is refused; use nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suspended_ticket")
        suspendedTicketAdapter.toJson(writer, value_.suspendedTicket)
        writer.endObject()
    }
}
