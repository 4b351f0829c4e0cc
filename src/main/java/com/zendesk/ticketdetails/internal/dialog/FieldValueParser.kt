/*
 * EditPropertyDialog hands TextDialog one of IntegerParser, DecimalParser or TextParser as this
 * parser.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldValue

/** Turns a text dialog's input into a field value; null when the text does not parse. */
interface FieldValueParser {
    fun parse(text: String): FieldValue?
}
