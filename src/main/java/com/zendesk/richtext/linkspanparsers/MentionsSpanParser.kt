/*
 * Turns a url that is exactly /users/ followed by digits into a Mention span with that user id;
 * any other url gives null.
 */
package com.zendesk.richtext.linkspanparsers

import com.zendesk.richtext.model.Span
import javax.inject.Inject

class MentionsSpanParser @Inject constructor() : LinkSpanParser {
    private val usersRegex = "^/users/([0-9]+)$".toRegex()

    override fun parse(url: String, start: Int, end: Int): Span? {
        // For example, /users/42 yields userId 42, while an absolute url ending in /users/42
        // yields null.
        val match = usersRegex.matchEntire(url)
        if (match != null) {
            val value = match.groupValues[1]
            return Span.Mention(
                start = start,
                end = end,
                userId = value.toLong()
            )
        }

        return null
    }
}
