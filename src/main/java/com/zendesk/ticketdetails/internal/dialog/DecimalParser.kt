/*
 * Parses typed decimal text into a BigDecimal field value, or null.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldValue

internal class DecimalParser : FieldValueParser {
    /**
     * "1 234,5" becomes 1234.5, but "1,234.5" becomes "1.234.5" and yields null.
     */
    override fun parse(text: String) = text
        .filterNot { it.isWhitespace() }
        .replace(',', '.')
        .toBigDecimalOrNull()?.let { FieldValue.BigDecimalValue(it) }
}
