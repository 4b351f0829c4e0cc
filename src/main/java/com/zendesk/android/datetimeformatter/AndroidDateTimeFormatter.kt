/*
 * Interface over the platform's absolute and relative date formatting, with all times given as
 * epoch milliseconds.
 */
package com.zendesk.android.datetimeformatter

import android.content.Context

interface AndroidDateTimeFormatter {
    fun format(time: Long, context: Context, flags: Int): String
    fun formatRelative(
        time: Long,
        now: Long,
        minResolution: Long,
    ): String
}
