/*
 * Turns dialog text into a trimmed string field value, or null when the text is blank or fails the
 * optional regex.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldValue

internal class TextParser(
    private val regex: Regex?
) : FieldValueParser {

    override fun parse(text: String): FieldValue? {
        val fieldValue = text.toFieldValue()
        // The regex must match the whole untrimmed text, so surrounding spaces can fail a pattern
        // even though they are trimmed from the value.
        return if (regex != null && !regex.matches(text)) null else fieldValue
    }

    private fun String.toFieldValue(): FieldValue? {
        return trim()
            .takeIf { !it.isBlank() }
            ?.let { FieldValue.StringValue(it) }
    }
}
