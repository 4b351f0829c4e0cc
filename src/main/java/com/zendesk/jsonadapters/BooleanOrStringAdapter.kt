/*
 * Maps a JSON boolean or string token to the matching BooleanOrString case, and writes each case
 * back as the same token type. A JSON null reads as null, and a null value writes a JSON null.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter converting booleans and strings to [BooleanOrString] and back.
 */
internal class BooleanOrStringAdapter : JsonAdapter<BooleanOrString>() {
    override fun fromJson(reader: JsonReader): BooleanOrString? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.BOOLEAN -> BooleanOrString.Boolean(reader.nextBoolean())
        JsonReader.Token.STRING -> BooleanOrString.String(reader.nextString())
        else -> null
    }

    override fun toJson(writer: JsonWriter, value: BooleanOrString?) {
        // The else branch is reached only for a null value, because the sealed interface has just
        // these two cases.
        when (value) {
            is BooleanOrString.Boolean -> writer.value(value.boolean)
            is BooleanOrString.String -> writer.value(value.string)
            else -> writer.nullValue()
        }
    }
}
