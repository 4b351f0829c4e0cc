/*
 * Formats instants against the current time from the injected provider, hands text generation to
 * the date formatter and wraps the result in FormattedTimestamp. The absolute form omits the date
 * or year parts that match the current date. The relative form replaces spans under a minute with
 * a localized just-now string. Each call reads the clock once, and day and year comparisons use
 * the device's default time zone.
 */
package com.zendesk.android.datetimeformatter.timestampformatter

import android.content.Context
import android.text.format.DateUtils
import com.zendesk.android.datetimeformatter.AndroidDateTimeFormatter
import com.zendesk.android.datetimeformatter.R
import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.base.time.DateTimeProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

internal class TimestampFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentDateTimeProvider: DateTimeProvider,
    private val dateTimeFormatter: AndroidDateTimeFormatter,
) : TimestampFormatter {

    override fun format(timestamp: Instant): FormattedTimestamp {
        // Both instants are converted in the same default zone, so the calendar comparisons match
        // the local dates the user sees.
        val currentDateTime = LocalDateTime.ofInstant(currentDateTimeProvider.instant, ZoneId.systemDefault())
        val timestampDateTime = LocalDateTime.ofInstant(timestamp, ZoneId.systemDefault())
        // Checks run from narrowest to widest. A timestamp from earlier today yields only the
        // time, one from this year yields date and time, and one from another year omits
        // FORMAT_NO_YEAR, so DateUtils shows the year.
        val flags = when {
            // Show the time if it's today
            timestampDateTime isSameDayAs currentDateTime ->
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_ALL

            // Show the date and time without the year
            timestampDateTime isSameYearAs currentDateTime ->
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_ABBREV_ALL

            // Show the date, time, and year
            else -> DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        }

        return FormattedTimestamp(dateTimeFormatter.format(timestamp.toEpochMilli(), context, flags))
    }

    override fun formatRelative(timestamp: Instant): FormattedTimestamp {
        val currenTime = currentDateTimeProvider.instant

        // Example: 30 seconds before now reads as just now, and 90 seconds before gives a
        // minute-resolution phrase. A future timestamp gives a negative duration, which is below
        // one minute, so it also reads as just now.
        val formatted = if (timestamp isLessThanMinuteApartFrom currenTime) {
            context.getString(R.string.just_now)
        } else {
            // Minute resolution keeps the platform phrase in minutes or larger units, never
            // seconds.
            dateTimeFormatter.formatRelative(
                time = timestamp.toEpochMilli(),
                now = currenTime.toEpochMilli(),
                minResolution = DateUtils.MINUTE_IN_MILLIS
            )
        }

        return FormattedTimestamp(formatted)
    }

    /**
     * Measures from this to other, so the duration is positive only when this comes first; exactly
     * 60 seconds does not count as less than a minute.
     */
    private infix fun Instant.isLessThanMinuteApartFrom(other: Instant): Boolean =
        Duration.between(
            /* startInclusive = */ this,
            /* endExclusive = */ other
        ) < Duration.ofMinutes(1)

    /**
     * Compares the year as well as the day of year, so the same date in another year does not
     * count as today.
     */
    private infix fun LocalDateTime.isSameDayAs(other: LocalDateTime): Boolean =
        year == other.year && dayOfYear == other.dayOfYear

    private infix fun LocalDateTime.isSameYearAs(other: LocalDateTime): Boolean = year == other.year
}
