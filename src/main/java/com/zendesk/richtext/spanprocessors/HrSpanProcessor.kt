/*
 * Converts each horizontal-rule span into a model Hr span over the same range, reading nothing
 * else from it.
 */
package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.htmltaghandler.singletaghandlers.HrSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class HrSpanProcessor @Inject constructor() : SpanProcessor<HrSpan> {

    override val clazz = HrSpan::class.java

    override fun process(span: HrSpan, start: Int, end: Int): Span =
        Span.Hr(start, end)
}
