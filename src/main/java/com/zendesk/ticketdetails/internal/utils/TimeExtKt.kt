/*
 * Parses ISO-8601 date strings and converts dates to epoch milliseconds at local midnight.
 */
package com.zendesk.ticketdetails.internal.utils

import java.time.LocalDate
import java.time.ZoneId

internal fun String.asLocalDate(): LocalDate = LocalDate.parse(this)

internal fun LocalDate.toEpochMilli(): Long = atStartOfDay(ZoneId.systemDefault())
    .toInstant()
    .toEpochMilli()
