package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime

/**
 * Moshi Adapter that converts a single JSON string OffsetDateTime representation to an OffsetDateTime.
 */
internal class OffsetDateTimeAdapter : NullSafeJsonAdapter<OffsetDateTime>() {

    /**
     * Text must carry an offset such as +02:00 or Z; toString omits zero seconds.
     */
    override fun JsonReader.readValue(): OffsetDateTime = OffsetDateTime.parse(nextString())

    override fun JsonWriter.writeValue(value: OffsetDateTime) {
        value(value.toString())
    }
}
