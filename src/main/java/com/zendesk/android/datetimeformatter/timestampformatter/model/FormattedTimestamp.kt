/*
 * Holds a timestamp string as a single-field data class, so equality compares that text.
 */
package com.zendesk.android.datetimeformatter.timestampformatter.model

data class FormattedTimestamp(
    val formattedTimestamp: String
)
