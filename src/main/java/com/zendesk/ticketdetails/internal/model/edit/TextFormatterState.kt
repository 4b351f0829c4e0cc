/*
 * Holds whether text formatting is on and which style names are selected.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class TextFormatterState(
    val formattingEnabled: Boolean,
    val selectedStyles: List<String>
)
