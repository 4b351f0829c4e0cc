/*
 * Reads and writes ApplyMacroResultWrapper as a JSON object whose only key, "result", is delegated
 * to an ApplyMacroTicketWrapper adapter taken from the Moshi instance given at construction.
 * Reading walks every key, keeps the value for "result" and discards any other key along with its
 * value. It builds the wrapper only after the object closes. Writing requires a non-null value and
 * always emits exactly that one key.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyMacroResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyMacroResultWrapper>() {
    override fun toString() = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApplyMacroResultWrapper").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val applyMacroTicketWrapperAdapter: JsonAdapter<ApplyMacroTicketWrapper> =
        moshi.adapter(ApplyMacroTicketWrapper::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ApplyMacroResultWrapper {
        var result: ApplyMacroTicketWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "result" and -1 for any other key; a repeated "result" key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> result = this.applyMacroTicketWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null "result" already failed above with unexpectedNull, so reaching here with null
        // means the key was absent, reported as missingProperty.
        return ApplyMacroResultWrapper(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyMacroResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.applyMacroTicketWrapperAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
