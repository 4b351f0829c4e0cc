/*
 * Turns a JSON object with event and args keys into a RawInvoke and back. The args list is read
 * through Moshi's adapter for List of Any, so each element arrives as whatever generic value the
 * library produces for its JSON type. Both fields are required: an explicit null fails as soon as
 * it is read, and an absent key fails only after the object closes.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RawInvokeJsonAdapter(moshi: Moshi) : JsonAdapter<RawInvoke>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "args")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "event")
    /**
     * Built from a parameterized List<Any> type so the element type survives erasure in the
     * adapter lookup.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "args")

    /**
     * Capacity 31 is 21 for the prefix, 9 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RawInvoke").append(')') }

    override fun fromJson(reader: JsonReader): RawInvoke {
        var event: String? = null
        var args: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    event = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    args = listOfAnyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("args", "args", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"event":"x"} gets through the loop and throws here for args.
        return RawInvoke(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                args = args ?: throw Util.missingProperty("args", "args", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RawInvoke?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("args")
        listOfAnyAdapter.toJson(writer, value.args)
        writer.endObject()
    }
}
