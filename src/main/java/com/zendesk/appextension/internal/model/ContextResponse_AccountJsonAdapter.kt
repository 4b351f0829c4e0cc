/*
 * Converts ContextResponse.Account to and from a JSON object whose single required key is
 * subdomain. fromJson loops over every key, reads subdomain through a String adapter from Moshi
 * and skips any other key. Only after the loop does it check that subdomain was found, and toJson
 * writes that one key back.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextResponse_AccountJsonAdapter(moshi: Moshi) : JsonAdapter<ContextResponse.Account>() {

    private val options: JsonReader.Options = JsonReader.Options.of("subdomain")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "subdomain")

    /**
     * Capacity 45 matches "GeneratedJsonAdapter(ContextResponse.Account)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContextResponse.Account").append(')')
    }

    override fun fromJson(reader: JsonReader): ContextResponse.Account {
        reader.beginObject()
        var subdomain: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once; if subdomain appears twice, the later value
                // replaces the first.
                0 -> subdomain = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subdomain", "subdomain", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a subdomain key, such as {}, fails here with a missing-property error.
        return ContextResponse.Account(
                subdomain = subdomain ?: throw Util.missingProperty("subdomain",
                        "subdomain", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContextResponse.Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subdomain")
        stringAdapter.toJson(writer, value_.subdomain)
        writer.endObject()
    }
}
