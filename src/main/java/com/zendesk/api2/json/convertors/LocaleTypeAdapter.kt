/*
 * Gson adapter that writes a Locale as its language tag string and reads it back with
 * Locale.forLanguageTag.
 */
package com.zendesk.api2.json.convertors

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Locale

class LocaleTypeAdapter : TypeAdapter<Locale>() {
    override fun write(out: JsonWriter, value: Locale) {
        out.value(value.toLanguageTag())
    }

    override fun read(`in`: JsonReader): Locale {
        return Locale.forLanguageTag(`in`.nextString())
    }
}
