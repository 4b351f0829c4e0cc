package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

/**
 * Moshi Adapter that converts a single JSON string LocalDate representation to a LocalDate.
 */
internal class LocalDateAdapter : NullSafeJsonAdapter<LocalDate>() {

    /**
     * Only ISO yyyy-MM-dd text parses; anything else throws DateTimeParseException.
     */
    override fun JsonReader.readValue(): LocalDate = LocalDate.parse(nextString())

    override fun JsonWriter.writeValue(value: LocalDate) {
        value(value.toString())
    }
}
