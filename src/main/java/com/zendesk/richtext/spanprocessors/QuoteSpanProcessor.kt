/*
 * Converts each quote span into a model quote over the same range; the quote's color and stripe
 * are not read.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.QuoteSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class QuoteSpanProcessor @Inject constructor() : SpanProcessor<QuoteSpan> {

    override val clazz = QuoteSpan::class.java

    override fun process(span: QuoteSpan, start: Int, end: Int): Span =
        Span.Quote(start, end)
}
