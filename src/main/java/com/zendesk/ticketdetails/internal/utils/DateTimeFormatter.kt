/*
 * Formats ticket dates as long localized date strings, using the device locale and time zone read
 * once when the instance is built.
 */
package com.zendesk.ticketdetails.internal.utils

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

internal class DateTimeFormatter @Inject constructor() {

    /**
     * The zone applies only to OffsetDateTime input, which is shifted into the system zone before
     * its date is taken; LocalDate is formatted as given.
     */
    private val ticketPropertyFormatter = java.time.format.DateTimeFormatter
        .ofLocalizedDate(FormatStyle.LONG)
        .withLocale(Locale.getDefault())
        .withZone(ZoneId.systemDefault())

    fun ticketProperty(localDate: LocalDate): String {
        return ticketPropertyFormatter.format(localDate)
    }

    fun ticketProperty(offsetDateTime: OffsetDateTime): String {
        return ticketPropertyFormatter.format(offsetDateTime)
    }
}
