/*
 * Maps each foreground-color span to a model foreground-color span over the same range, wrapping
 * the packed ARGB int in a Compose Color.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class ForegroundColorSpanProcessor @Inject constructor() : SpanProcessor<ForegroundColorSpan> {

    override val clazz = ForegroundColorSpan::class.java

    override fun process(span: ForegroundColorSpan, start: Int, end: Int): Span =
        Span.ForegroundColor(start, end, Color(span.foregroundColor))
}
