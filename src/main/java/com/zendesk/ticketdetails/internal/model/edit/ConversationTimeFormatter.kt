/*
 * Turns an Instant into a date, year and time string for message details, using the application
 * context that Hilt injects.
 */
package com.zendesk.ticketdetails.internal.model.edit

import android.content.Context
import android.text.format.DateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

internal class ConversationTimeFormatter @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun formatTimeForMessageDetails(timestamp: Instant): String {
        // DateUtils formats the epoch milliseconds in the device's default locale and time zone,
        // and FORMAT_SHOW_YEAR keeps the year even for the current year.
        return DateUtils.formatDateTime(
            context,
            timestamp.toEpochMilli(),
            DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_SHOW_YEAR or
                DateUtils.FORMAT_SHOW_TIME
        )
    }
}
