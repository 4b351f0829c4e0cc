/*
 * Reads and writes ApplyMacroResultWrapper as a JSON object with a single "result" key, passing
 * that value to the adapter Moshi supplies for ApplyMacroTicketWrapper. Unknown keys are skipped
 * on read. A missing or null "result" throws rather than producing a partial object.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyMacroResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyMacroResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val applyMacroTicketWrapperAdapter: JsonAdapter<ApplyMacroTicketWrapper> =
            moshi.adapter(ApplyMacroTicketWrapper::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(ApplyMacroResultWrapper)"

    override fun fromJson(reader: JsonReader): ApplyMacroResultWrapper? {
        var result: ApplyMacroTicketWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, and a repeated key keeps the last value read.
                0 -> result = applyMacroTicketWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without a "result" key, result is still null, which throws as a
        // missing property.
        return ApplyMacroResultWrapper(
                result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyMacroResultWrapper?) {
        // A null wrapper is rejected, so callers writing nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        applyMacroTicketWrapperAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
