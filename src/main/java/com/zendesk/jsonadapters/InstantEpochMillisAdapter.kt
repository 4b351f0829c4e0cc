package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

/**
 * Moshi Adapter that converts a JSON number of epoch milliseconds to an Instant.
 */
internal class InstantEpochMillisAdapter : NullSafeJsonAdapter<Instant>() {

    override fun JsonReader.readValue(): Instant = Instant.ofEpochMilli(nextLong())

    override fun JsonWriter.writeValue(value: Instant) {
        // toEpochMilli drops sub-millisecond precision and throws ArithmeticException outside the
        // Long range.
        value(value.toEpochMilli())
    }
}
