/*
 * Contract that turns an instant into a display-ready wrapper, either as an absolute date or as a
 * phrase relative to now.
 */
package com.zendesk.android.datetimeformatter.timestampformatter

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import java.time.Instant

interface TimestampFormatter {
    fun format(timestamp: Instant): FormattedTimestamp
    fun formatRelative(timestamp: Instant): FormattedTimestamp
}
