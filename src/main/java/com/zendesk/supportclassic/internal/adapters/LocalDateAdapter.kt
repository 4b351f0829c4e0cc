/*
 * Reads and writes LocalDate as ISO-8601 year-month-day strings, leaving JSON null to
 * NullSafeJsonAdapter.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

class LocalDateAdapter : NullSafeJsonAdapter<LocalDate>() {

    override fun JsonReader.readValue(): LocalDate {
        // Text not in yyyy-MM-dd form makes parse throw DateTimeParseException.
        return LocalDate.parse(nextString())
    }

    override fun JsonWriter.writeValue(value: LocalDate) {
        value(value.toString())
    }
}
