/*
 * Recursively turns org.json objects and arrays into plain Kotlin maps and lists. It also reads
 * the next value from a Moshi reader as raw text to build org.json types.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonReader
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * associateWith keeps the order of keys(). JSON null entries remain JSONObject.NULL rather than
 * becoming Kotlin null.
 */
internal fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key ->
        when (val value = get(key)) {
            is JSONArray -> value.toList()
            is JSONObject -> value.toMap()
            else -> value
        }
    }

internal fun JSONArray.toList(): List<Any?> =
    List(length()) { index ->
        when (val value = get(index)) {
            is JSONArray -> value.toList()
            is JSONObject -> value.toMap()
            else -> value
        }
    }

internal fun JsonReader.nextJSONObject(): JSONObject {
    // Consumes the whole next value. JSONObject throws JSONException if that text is not an
    // object.
    return JSONObject(nextSourceAsString())
}

internal fun JsonReader.nextJSONArray(): JSONArray {
    return JSONArray(nextSourceAsString())
}

// Reads the raw JSON of the next value in full.
private fun JsonReader.nextSourceAsString(): String {
    val source = nextSource()
    return source.readString(Charset.defaultCharset())
}
