/*
 * Converts each underline span into a model underline span over the same start and end, reading
 * nothing else from it.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.UnderlineSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class UnderlineSpanProcessor @Inject constructor() : SpanProcessor<UnderlineSpan> {

    override val clazz = UnderlineSpan::class.java

    override fun process(span: UnderlineSpan, start: Int, end: Int): Span =
        Span.Underline(start, end)
}
