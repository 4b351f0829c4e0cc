package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

/**
 * Moshi Adapter that converts a single JSON string Instant representation to an Instant.
 */
internal class InstantAdapter : NullSafeJsonAdapter<Instant>() {

    /**
     * Malformed text throws DateTimeParseException; toString writes the same ISO-8601 instant form
     * back.
     */
    override fun JsonReader.readValue(): Instant = Instant.parse(nextString())

    override fun JsonWriter.writeValue(value: Instant) {
        value(value.toString())
    }
}
