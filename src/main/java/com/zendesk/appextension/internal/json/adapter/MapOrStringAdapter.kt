/*
 * Moshi adapter for MapOrString. It mirrors MapOrListOrStringAdapter without the array case.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.json.JSONObject

internal class MapOrStringAdapter : JsonAdapter<MapOrString>() {
    /**
     * Arrays, numbers and booleans all produce null here.
     */
    override fun fromJson(reader: JsonReader): MapOrString? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull<MapOrString>()
        JsonReader.Token.BEGIN_OBJECT -> MapOrString.Map(reader.nextJSONObject().toMap())
        JsonReader.Token.STRING -> MapOrString.String(reader.nextString())
        else -> null
    }

    /**
     * A map is emitted as raw object text through a Buffer, a string as a quoted JSON string, and
     * null as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MapOrString?) {
        when (value) {
            is MapOrString.Map -> writer.value(Buffer().writeUtf8(JSONObject(value.map).toString()))
            is MapOrString.String -> writer.value(value.string)
            else -> writer.nullValue()
        }
    }
}
