/*
 * Maps every offset of raw HTML text to its offset in the displayed text, where tags vanish and
 * each entity becomes one character. getMapping walks a ParsingProcess cursor and branches on the
 * next character. Tag characters are skipped, an entity counts once at its closing ';', and every
 * other character counts once.
 */
package com.zendesk.ticketdetails.internal

import javax.inject.Inject

internal class OffsetCalculator @Inject constructor() {

    fun getMapping(originalText: String): Map<Int, Int> {
        // Example: "a<b>c" gives 0→0, 1→1, 2..4→1 and 5→2.
        val process = ParsingProcess(originalText)
        parseHtml(process)
        return process.result
    }

    private fun parseHtml(process: ParsingProcess) {
        while (!process.parsingFinished()) {
            when (process.peek()) {
                '<' -> parseTag(process)
                '&' -> parseEscape(process)
                else -> process.addCharToOutput(::anyChar)
            }
        }
    }

    private fun parseTag(process: ParsingProcess) {
        process.skipChar(::isTagOpen)
        while (!isTagClose(process.peek())) {
            process.skipChar(::anyChar)
        }
        process.skipChar(::isTagClose)
    }

    private fun parseEscape(process: ParsingProcess) {
        process.skipChar(::isEscapeOpen)
        // an HTML escape sequence becomes a single character in the transformed text,
        // so only its closing character is counted in the output
        while (!isEscapeClose(process.peek())) {
            process.skipChar(::anyChar)
        }
        process.addCharToOutput(::isEscapeClose)
    }
}
