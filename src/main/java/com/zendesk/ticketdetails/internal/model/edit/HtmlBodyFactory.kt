/*
 * Turns the composer's spanned text into HTML by walking every character position once. At each
 * position it closes the tags of spans that end there, opens the tags of spans that start there,
 * then writes the escaped character. Spans are first reduced to non-empty ones that have a tag,
 * then sorted by start, so tags open in text order. createHtmlBody is the only entry point, and
 * tags and appendEscaped are the per-span and per-character helpers it calls.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.richtext.model.Span
import javax.inject.Inject

/**
 * The HTML body of a comment: the composer's text, escaped, with its bold, italic, underline and
 * link spans as tags and line breaks as <br>.
 */
internal class HtmlBodyFactory @Inject constructor() {

    fun createHtmlBody(composerValue: ComposerValue): String {
        val text = composerValue.spannedText.value
        val spans = composerValue.spannedText.spans
            .filter { it.start < it.end }
            .mapNotNull { span -> span.tags()?.let { span to it } }
            .sortedBy { it.first.start }
        return buildString {
            // The range includes text.length so that spans ending on the last character still get
            // their closing tags; no character is written at that final index. Example: "hi" with
            // Bold 0..2 gives <strong>hi</strong>.
            for (index in 0..text.length) {
                // Closing tags come out in reverse start order, so a span opened later closes
                // first. Closing before opening at the same index keeps adjacent spans apart.
                spans.filter { it.first.end == index }.asReversed().forEach { append(it.second.second) }
                spans.filter { it.first.start == index }.forEach { append(it.second.first) }
                if (index < text.length) appendEscaped(text[index])
            }
        }
    }

    private fun Span.tags(): Pair<String, String>? = when (this) {
        is Span.Bold -> "<strong>" to "</strong>"
        is Span.Italic -> "<em>" to "</em>"
        is Span.Underline -> "<u>" to "</u>"
        is Span.Link -> "<a href=\"${buildString { resource.toString().forEach { appendEscaped(it) } }}\">" to "</a>"
        else -> null
    }

    private fun StringBuilder.appendEscaped(char: Char) {
        when (char) {
            '<' -> append("&lt;")
            '>' -> append("&gt;")
            '&' -> append("&amp;")
            '"' -> append("&quot;")
            '\n' -> append("<br>")
            else -> append(char)
        }
    }
}
