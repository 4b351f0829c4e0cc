/*
 * Reads and writes MacroComment as a JSON object with keys body and public. fromJson dispatches
 * each key by its index in options to the string adapter or the StringAsBoolean-qualified Boolean
 * adapter, and toJson writes both keys back in that order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zendesk.jsonadapters.StringAsBoolean

class MacroCommentJsonAdapter(moshi: Moshi) : JsonAdapter<MacroComment>() {
    /**
     * Index order here is the contract for the when in fromJson: 0 is body, 1 is public.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "public")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val nullableBooleanAtStringAsBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
        setOf(StringAsBoolean()), "public")

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(MacroComment).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MacroComment").append(')')
    }

    override fun fromJson(reader: JsonReader): MacroComment {
        // Both fields are nullable, so a missing key and an explicit null both leave null and
        // neither is checked; with a repeated key the last value wins.
        var body: String? = null
        var public: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> public = nullableBooleanAtStringAsBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MacroComment(body, public)
    }

    override fun toJson(writer: JsonWriter, value_: MacroComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("public")
        nullableBooleanAtStringAsBooleanAdapter.toJson(writer, value_.public)
        writer.endObject()
    }
}
