/*
 * Character predicates that ParsingProcess checks before it consumes each character, marking tag
 * and entity delimiters.
 */
@file:JvmName("OffsetCalculatorKt")

package com.zendesk.ticketdetails.internal

internal fun anyChar(char: Char): Boolean = true

internal fun isTagOpen(char: Char): Boolean = char == '<'

internal fun isTagClose(char: Char): Boolean = char == '>'

internal fun isEscapeOpen(char: Char) = char == '&'

internal fun isEscapeClose(char: Char) = char == ';'
