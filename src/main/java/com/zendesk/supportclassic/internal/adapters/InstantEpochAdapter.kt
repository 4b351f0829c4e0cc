/*
 * Maps an Instant to and from a JSON number of milliseconds since the Unix epoch, so 1500 reads as
 * 1.5 seconds past the epoch.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

internal class InstantEpochAdapter : NullSafeJsonAdapter<Instant>() {

    override fun JsonReader.readValue(): Instant {
        return Instant.ofEpochMilli(nextLong())
    }

    override fun JsonWriter.writeValue(value: Instant) {
        // toEpochMilli drops any sub-millisecond precision.
        value(value.toEpochMilli())
    }
}
