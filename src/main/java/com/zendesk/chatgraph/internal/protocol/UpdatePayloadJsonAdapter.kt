/*
 * Reads and writes UpdatePayload as a JSON object whose data key holds an object, converted by the
 * JSONObject adapter the Moshi instance provides. Unknown keys are skipped, and a repeated data
 * key keeps its last value. A null or absent data fails the read.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

internal class UpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePayload>() {

    private val options = JsonReader.Options.of("data")

    private val jsonObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("UpdatePayload").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdatePayload {
        reader.beginObject()

        var data: JSONObject? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = jsonObjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UpdatePayload(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePayload?) {
        // Rejects null instead of writing JSON null; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // The JSONObject goes to the injected adapter unchanged, so how its contents are written
        // depends on that adapter.
        jsonObjectAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
