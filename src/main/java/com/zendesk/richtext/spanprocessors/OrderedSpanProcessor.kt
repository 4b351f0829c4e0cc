/*
 * Converts each ordered span into an ordered list item over the same range, carrying the span's
 * index through with a fixed last argument of 1.
 */
package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.htmltaghandler.singletaghandlers.OrderedSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class OrderedSpanProcessor @Inject constructor() : SpanProcessor<OrderedSpan> {

    override val clazz = OrderedSpan::class.java

    override fun process(span: OrderedSpan, start: Int, end: Int): Span =
        Span.OrderedListItem(start, end, span.index, 1)
}
