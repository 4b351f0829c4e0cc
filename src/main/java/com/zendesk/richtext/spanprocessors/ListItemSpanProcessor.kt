/*
 * Converts each list item span into a model list item over the same range, with a fixed third
 * argument of 1 and nothing read from the span.
 */
package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.htmltaghandler.singletaghandlers.ListItemSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class ListItemSpanProcessor @Inject constructor() : SpanProcessor<ListItemSpan> {

    override val clazz = ListItemSpan::class.java

    override fun process(span: ListItemSpan, start: Int, end: Int): Span =
        Span.ListItem(start, end, 1)
}
