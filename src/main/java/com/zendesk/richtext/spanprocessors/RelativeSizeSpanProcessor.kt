/*
 * Reads a relative text size as a heading level, from 1.5 for level 1 down to 1.1 for level 5 in
 * steps of 0.1, and returns Span.Unknown for any other size.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.RelativeSizeSpan
import com.zendesk.richtext.model.Span
import javax.inject.Inject
import kotlin.math.abs

internal class RelativeSizeSpanProcessor @Inject constructor() : SpanProcessor<RelativeSizeSpan> {

    override val clazz = RelativeSizeSpan::class.java

    override fun process(span: RelativeSizeSpan, start: Int, end: Int): Span =
        span.toHeadingSpan(start, end)

    private fun RelativeSizeSpan.toHeadingSpan(start: Int, end: Int): Span {
        val headingInput = when {
            // Branches are tried in order: a size of 1.405 is within 0.01 of 1.4 only, giving
            // level 2, while 1.25 is 0.05 from both 1.3 and 1.2 and matches none.
            sizeChange.fuzzyEquals(1.5f) -> 1 // H1
            sizeChange.fuzzyEquals(1.4f) -> 2 // H2
            sizeChange.fuzzyEquals(1.3f) -> 3 // H3
            sizeChange.fuzzyEquals(1.2f) -> 4 // H4
            sizeChange.fuzzyEquals(1.1f) -> 5 // H5
            else -> null
        }
        return if (headingInput != null) {
            Span.Heading(start, end, headingInput)
        } else {
            Span.Unknown
        }
    }

    private fun Float.fuzzyEquals(other: Float, tolerance: Float = 0.01f): Boolean {
        require(tolerance > 0)
        return abs(this - other) <= tolerance
    }
}
