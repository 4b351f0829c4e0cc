/*
 * Forwards both operations straight to android.text.format.DateUtils and adds no logic of its own.
 */
package com.zendesk.android.datetimeformatter

import android.content.Context
import android.text.format.DateUtils
import javax.inject.Inject

class AndroidDateTimeFormatterImpl @Inject constructor() :
    AndroidDateTimeFormatter {
    override fun format(
        time: Long,
        context: Context,
        flags: Int,
    ): String = DateUtils.formatDateTime(
        /* context = */ context,
        /* millis = */ time,
        /* flags = */ flags
    )

    /**
     * The phrase describes time as seen from now; for example, 5 minutes in the past reads as 5
     * minutes ago. Spans shorter than minResolution show as zero of that unit.
     */
    override fun formatRelative(
        time: Long,
        now: Long,
        minResolution: Long,
    ): String = DateUtils.getRelativeTimeSpanString(time, now, minResolution).toString()
}
