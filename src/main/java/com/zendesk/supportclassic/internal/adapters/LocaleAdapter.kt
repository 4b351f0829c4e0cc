/*
 * Converts Locale values to and from BCP 47 language tag strings; it extends JsonAdapter directly,
 * checks for JSON null itself, and also marks its overrides with @FromJson and @ToJson.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

class LocaleAdapter : JsonAdapter<Locale>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Locale? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }

        val languageTag = reader.nextString()
        // forLanguageTag ignores ill-formed subtags rather than throwing; "en-US" gives English
        // (US).
        return Locale.forLanguageTag(languageTag)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Locale?) {
        // A null locale writes JSON null.
        writer.value(
            value?.toLanguageTag()
        )
    }
}
