/*
 * Reads and writes ApplyMacroTicketWrapper as a JSON object with one "ticket" key, whose value
 * goes through Moshi's ApplyMacroResult adapter. When ApplyMacroResultWrapperJsonAdapter reads
 * "result", this is the format that value must follow. Unknown keys are skipped, and a missing or
 * null ticket throws.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.ApplyMacroResult

class ApplyMacroTicketWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyMacroTicketWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket")

    private val applyMacroResultAdapter: JsonAdapter<ApplyMacroResult> =
            moshi.adapter(ApplyMacroResult::class.java, emptySet(), "ticket")

    override fun toString(): String = "GeneratedJsonAdapter(ApplyMacroTicketWrapper)"

    override fun fromJson(reader: JsonReader): ApplyMacroTicketWrapper? {
        var ticket: ApplyMacroResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull, and any other key is skipped below.
                0 -> ticket = applyMacroResultAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("ticket", "ticket", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a "ticket" key, ticket is still null here and missingProperty is thrown, for
        // example for {"other":1}.
        return ApplyMacroTicketWrapper(
                ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyMacroTicketWrapper?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket")
        applyMacroResultAdapter.toJson(writer, value_.ticket)
        writer.endObject()
    }
}
