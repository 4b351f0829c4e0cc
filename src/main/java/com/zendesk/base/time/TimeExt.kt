/*
 * Turns the gap between two instants into a Kotlin Duration by way of java.time.Duration.
 */
package com.zendesk.base.time

import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Duration.Companion.between(startInclusive: Instant, endInclusive: Instant): Duration {
    val dur = java.time.Duration.between(startInclusive, endInclusive)

    // The nano part is never negative, so adding it keeps negative gaps right: -1.5 s is seconds
    // -2 plus 500,000,000 ns.
    return dur.seconds.toDuration(DurationUnit.SECONDS) + dur.nano.toDuration(DurationUnit.NANOSECONDS)
}
