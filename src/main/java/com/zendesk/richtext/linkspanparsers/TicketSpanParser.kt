/*
 * Recognises urls ending in /agent/tickets/ followed by digits, after any prefix, and returns a
 * TicketLink span with that ticket id; other urls give null.
 */
package com.zendesk.richtext.linkspanparsers

import com.zendesk.richtext.model.Span
import javax.inject.Inject

class TicketSpanParser @Inject constructor() : LinkSpanParser {
    /**
     * The leading .* admits any scheme or host before the path.
     */
    private val regex = ".*/agent/tickets/([0-9]+)$".toRegex()

    override fun parse(url: String, start: Int, end: Int): Span? {
        val match = regex.matchEntire(url)
        if (match != null) {
            val value = match.groupValues[1]
            return Span.TicketLink(start, end, value.toLong())
        }
        return null
    }
}
