/*
 * Reads the system clock on every access, so two reads can differ.
 */
package com.zendesk.base.time

import java.time.Instant
import java.time.LocalDate

class DateTimeProviderImpl : DateTimeProvider {
    override val localDate: LocalDate
        get() = LocalDate.now()

    override val instant: Instant
        get() = Instant.now()
}
