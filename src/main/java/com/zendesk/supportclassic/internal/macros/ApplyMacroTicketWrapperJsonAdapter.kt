/*
 * Reads and writes ApplyMacroTicketWrapper as a JSON object with a single "ticket" key, whose
 * value is delegated to the ApplyMacroResult adapter resolved from Moshi. While reading, any
 * unknown key is skipped with its value, so extra fields in the payload are tolerated. A JSON null
 * under "ticket" fails immediately, and a missing "ticket" key fails once the whole object is
 * consumed. Serialisation mirrors this by writing only the ticket.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.ApplyMacroResult

class ApplyMacroTicketWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyMacroTicketWrapper>() {
    override fun toString() = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApplyMacroTicketWrapper").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("ticket")

    private val applyMacroResultAdapter: JsonAdapter<ApplyMacroResult> =
        moshi.adapter(ApplyMacroResult::class.java, emptySet(), "ticket")

    override fun fromJson(reader: JsonReader): ApplyMacroTicketWrapper {
        var ticket: ApplyMacroResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> ticket = this.applyMacroResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticket", "ticket", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the missing check so the reader sits past the object when any
        // error is raised.
        reader.endObject()
        return ApplyMacroTicketWrapper(
            ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyMacroTicketWrapper?) {
        // Nulls are rejected rather than written as JSON null; a caller that needs them must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket")
        this.applyMacroResultAdapter.toJson(writer, value_.ticket)
        writer.endObject()
    }
}
