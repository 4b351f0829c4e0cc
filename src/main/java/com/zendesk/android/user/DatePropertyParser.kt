package com.zendesk.android.user

import com.zendesk.android.clientextension.util.DateFormatUtil
import java.text.ParseException
import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * A utility class to parse a date property from a string in the format of
 * [com.zendesk.android.clientextension.util.DateFormatUtil.apiShortDateFormatter]
 * and to format a date as an ISO_DATE string.
 */
class DatePropertyParser @Inject constructor() {

    /**
     * Try to parse the string into a date.
     * @param input A string representing a date. It should be in the format of
     * [com.zendesk.android.clientextension.util.DateFormatUtil.apiShortDateFormatter]
     */
    @Suppress("SwallowedException")
    fun tryParse(input: String?): LocalDate? {
        // Null input returns null without touching the formatter.
        if (null == input) return null

        val formatter = DateFormatUtil.apiShortDateFormatter()
        return try {
            // The parsed instant is mapped to a calendar day in the device's default zone, so the
            // resulting day can differ between time zones.
            formatter.parse(input).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        } catch (e: ParseException) {
            // Unparseable text yields null instead of an exception.
            null
        }
    }

    @Suppress("SwallowedException")
    fun tryFormat(input: LocalDate): String? {
        return try {
            // Produces YYYY-MM-DD with no offset, since LocalDate carries no zone.
            DateTimeFormatter.ISO_DATE.format(input)
        } catch (e: DateTimeException) {
            null
        }
    }
}
