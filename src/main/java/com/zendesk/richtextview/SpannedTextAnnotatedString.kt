/*
 * Turns the rich-text model's spanned text into a Compose AnnotatedString. Each span kind maps to
 * a SpanStyle, and clickable spans, inline images and rules also get string annotations over the
 * same range, which later rendering and click handling read.
 */
package com.zendesk.richtextview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.SpansStyle

// The tag BasicText reads to place InlineTextContent, as appendInlineContent writes it.
private const val INLINE_CONTENT_TAG = "androidx.compose.foundation.text.inlineContent"

/**
 * Styles the text by its spans without adding or removing a character, so offsets stay those of
 * [SpannedText.value]. Clickable spans carry their id under [CLICKABLE_SPAN_ANNOTATION_TAG]; images
 * and rules carry the inline content key RichText provides. Without [spansStyle] mentions, code and
 * quotes keep the surrounding colours. Span ends are exclusive, as Android reports them.
 */
fun SpannedText.toAnnotatedString(spansStyle: SpansStyle? = null): AnnotatedString = buildAnnotatedString {
    // The whole text goes in first, so every span below indexes into it unchanged.
    append(value)
    spans.forEach { span ->
        val start = span.start.coerceIn(0, value.length)
        // The end is clamped to no less than start, so a reversed span such as 8..5 becomes 8..8
        // and is dropped below, instead of reaching addStyle with its end before its start.
        val end = span.end.coerceIn(start, value.length)
        // Empty ranges are skipped, so a zero-length span adds neither a style nor any annotation.
        if (start == end) return@forEach
        // Span kinds for which toSpanStyle returns null still reach the annotation steps below.
        span.toSpanStyle(spansStyle)?.let { addStyle(it, start, end) }
        // This check is made independently of the style and of the when below, so one span can
        // receive a style, a click annotation and an inline-content annotation together.
        if (span is ClickableSpan) addStringAnnotation(CLICKABLE_SPAN_ANNOTATION_TAG, span.id, start, end)
        // Images are keyed by their resource's string form and rules by their id. These keys have
        // to match the inline content map supplied with the text for anything to be drawn in their
        // place.
        when (span) {
            is Span.InlineImage -> addStringAnnotation(INLINE_CONTENT_TAG, span.resource.toString(), start, end)
            is Span.Hr -> addStringAnnotation(INLINE_CONTENT_TAG, span.id, start, end)
            else -> Unit
        }
    }
}

/**
 * Returns null for span kinds given no style here. Colours taken from style fall back to
 * Color.Unspecified when it is absent, so the surrounding text colour applies. Worked example for
 * Heading: level 3 gives 1.6 - 0.3 = 1.3em.
 */
@Suppress("MagicNumber")
private fun Span.toSpanStyle(style: SpansStyle?): SpanStyle? = when (this) {
    is Span.Bold -> SpanStyle(fontWeight = FontWeight.Bold)
    is Span.Italic -> SpanStyle(fontStyle = FontStyle.Italic)
    is Span.Underline, is Span.Link, is Span.TicketLink, is Span.PhoneNumber ->
        SpanStyle(textDecoration = TextDecoration.Underline)
    is Span.ForegroundColor -> SpanStyle(color = color)
    is Span.BackgroundColor -> SpanStyle(background = color)
    is Span.Mention -> SpanStyle(color = style?.mentionColor ?: Color.Unspecified, fontWeight = FontWeight.Bold)
    // Level 1 is 1.5 times the text size, level 5 is 1.1 times, as the HTML parser maps them.
    is Span.Heading -> SpanStyle(fontWeight = FontWeight.Bold, fontSize = (1.6f - 0.1f * level).em)
    is Span.Code -> SpanStyle(
        fontFamily = FontFamily.Monospace,
        color = style?.contrastedTextColor ?: Color.Unspecified,
        background = style?.contrastedBackgroundColor ?: Color.Unspecified
    )
    is Span.Quote -> SpanStyle(fontStyle = FontStyle.Italic, background = style?.backgroundColor ?: Color.Unspecified)
    else -> null
}
