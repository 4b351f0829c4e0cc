/*
 * Maps style spans to bold or italic model spans; any other style value, including bold-italic,
 * becomes Span.Unknown.
 */
package com.zendesk.richtext.spanprocessors

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class StyleSpanProcessor @Inject constructor() : SpanProcessor<StyleSpan> {

    override val clazz = StyleSpan::class.java

    override fun process(span: StyleSpan, start: Int, end: Int): Span =
        span.toSpan(start, end)

    /**
     * Matching is exact, so a combined style is not split into a bold span and an italic span.
     */
    private fun StyleSpan.toSpan(start: Int, end: Int): Span = when (style) {
        Typeface.BOLD -> Span.Bold(start, end)
        Typeface.ITALIC -> Span.Italic(start, end)
        else -> Span.Unknown
    }
}
