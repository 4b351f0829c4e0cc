/*
 * Interface giving the current instant and local date; each implementation chooses the clock.
 */
package com.zendesk.base.time

import java.time.Instant
import java.time.LocalDate

interface DateTimeProvider {

    val instant: Instant

    val localDate: LocalDate
}
