/*
 * Converts between a JSON string holding a BCP 47 language tag and a Locale, for example "en-US"
 * to and from Locale("en", "US").
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Locale

internal class LocaleAdapter : NullSafeJsonAdapter<Locale>() {

    override fun JsonReader.readValue(): Locale = Locale.forLanguageTag(nextString())

    override fun JsonWriter.writeValue(value: Locale) {
        value(value.toLanguageTag())
    }
}
