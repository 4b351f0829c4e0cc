/*
 * Adapts org.json JSONObject for Moshi. Reading takes the next JSON value, which must be an
 * object, as a map. Writing emits a non-null object's text as raw JSON, not as a quoted string.
 */
package com.zendesk.chatgraph.internal.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONObject

class JSONObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject {
        val map = reader.readJsonValue() as Map<String, Any>
        return JSONObject(map)
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value != null) {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
