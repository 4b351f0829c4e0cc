/*
 * Moshi adapter for MapOrListOrString. Reading peeks at the next token to pick a case, converting
 * objects and arrays through the org.json helpers into plain maps and lists. Writing re-serializes
 * maps and lists as raw JSON.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

internal class MapOrListOrStringAdapter : JsonAdapter<MapOrListOrString>() {
    /**
     * Numbers, booleans and any other tokens produce null.
     */
    override fun fromJson(reader: JsonReader): MapOrListOrString? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull<MapOrListOrString>()
        JsonReader.Token.BEGIN_OBJECT -> MapOrListOrString.Map(reader.nextJSONObject().toMap())
        JsonReader.Token.BEGIN_ARRAY -> MapOrListOrString.List(reader.nextJSONArray().toList())
        JsonReader.Token.STRING -> MapOrListOrString.String(reader.nextString())
        else -> null
    }

    /**
     * A map such as {"a":1} is written inline as an object, not as the escaped string "{\"a\":1}".
     * A null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MapOrListOrString?) {
        when (value) {
            is MapOrListOrString.Map -> writer.value(Buffer().writeUtf8(JSONObject(value.map).toString()))
            is MapOrListOrString.List -> writer.value(Buffer().writeUtf8(JSONArray(value.list).toString()))
            is MapOrListOrString.String -> writer.value(value.string)
            else -> writer.nullValue()
        }
    }
}
