package com.zendesk.richtext.linkspanparsers

import com.zendesk.richtext.model.Span

/**
 * Contract for classes tasked with recognizing special types of links
 */
interface LinkSpanParser {
    /**
     * Parses a url and returns its corresponding span if it matches, null otherwise.
     * @param url The url of the link
     * @param start  The start of the anchor tag
     * @param end  The end of the anchor tag
     */
    fun parse(url: String, start: Int, end: Int) : Span?
}
