/*
 * Moshi adapter for org.json JSONObject. Reading builds the object from Moshi's generic Map tree.
 * Writing emits the object's text as raw JSON, not as a quoted string.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.jsonadapters.NullSafeJsonAdapter
import okio.Buffer
import org.json.JSONObject

internal class JSONObjectAdapter : NullSafeJsonAdapter<JSONObject>() {

    override fun JsonReader.readValue(): JSONObject {
        return JSONObject(readJsonValue() as Map<*, *>)
    }

    override fun JsonWriter.writeValue(value: JSONObject) {
        this.value(Buffer().writeUtf8(value.toString()))
    }
}
