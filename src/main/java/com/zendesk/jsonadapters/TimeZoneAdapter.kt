/*
 * Moshi adapter for java.util.TimeZone, built on NullSafeJsonAdapter's read and write hooks.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.TimeZone

/**
 * Reads and writes a [TimeZone] as its IANA id, e.g. "Europe/Dublin". An unknown id gives GMT.
 */
internal class TimeZoneAdapter : NullSafeJsonAdapter<TimeZone>() {

    /**
     * A misspelt id such as "Europe/Dubln" reads as GMT and is then written back as "GMT", so the
     * original id is lost.
     */
    override fun JsonReader.readValue(): TimeZone = TimeZone.getTimeZone(nextString())

    override fun JsonWriter.writeValue(value: TimeZone) {
        value(value.id)
    }
}
