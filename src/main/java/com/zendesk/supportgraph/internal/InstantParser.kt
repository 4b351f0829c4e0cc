/*
 * Offsets are applied, so a +02:00 time becomes two hours earlier in UTC; text without an offset
 * throws.
 */
package com.zendesk.supportgraph.internal

import java.time.Instant
import java.time.OffsetDateTime

/** Parses the ISO-8601 date-times of the graph (with a Z or a numeric offset). */
internal class InstantParser {
    fun parse(value: String): Instant = OffsetDateTime.parse(value).toInstant()
}
