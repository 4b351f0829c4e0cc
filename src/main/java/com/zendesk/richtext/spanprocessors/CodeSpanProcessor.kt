/*
 * Converts each code span into a model code span over the same start and end; no data is read from
 * the span.
 */
package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.htmltaghandler.singletaghandlers.CodeSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class CodeSpanProcessor @Inject constructor() : SpanProcessor<CodeSpan> {

    override val clazz = CodeSpan::class.java

    override fun process(span: CodeSpan, start: Int, end: Int): Span =
        Span.Code(start, end)
}
