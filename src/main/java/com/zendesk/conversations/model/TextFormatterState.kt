/*
 * Holds whether formatting is enabled plus the list of selected style names.
 */
package com.zendesk.conversations.model

data class TextFormatterState(val formattingEnabled: Boolean, val selectedStyles: List<String>)
