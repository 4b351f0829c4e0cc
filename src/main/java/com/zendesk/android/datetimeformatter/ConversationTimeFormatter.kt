/*
 * Formats a message timestamp as a full date with time and year, following the locale and time
 * settings of the application context.
 */
package com.zendesk.android.datetimeformatter

import android.content.Context
import android.text.format.DateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

class ConversationTimeFormatter @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The year appears whatever the distance from now. The instant is converted to epoch
     * milliseconds because that is the unit DateUtils takes.
     */
    fun formatTimeForMessageDetails(timestamp: Instant): String =
        DateUtils.formatDateTime(
            /* context = */ context,
            /* millis = */ timestamp.toEpochMilli(),
            /* flags = */ DateUtils.FORMAT_SHOW_TIME or
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_SHOW_YEAR
        )
}
