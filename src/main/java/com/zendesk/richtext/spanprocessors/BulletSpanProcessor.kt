/*
 * Converts each bullet span into an unordered list item over the same range, with a fixed third
 * argument of 1 and nothing read from the span.
 */
package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.htmltaghandler.singletaghandlers.BulletSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class BulletSpanProcessor @Inject constructor() : SpanProcessor<BulletSpan> {

    override val clazz = BulletSpan::class.java

    override fun process(span: BulletSpan, start: Int, end: Int): Span =
        Span.UnorderedListItem(start, end, 1)
}
