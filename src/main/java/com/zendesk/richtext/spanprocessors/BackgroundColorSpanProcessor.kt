/*
 * Maps each background-color span to a model background-color span over the same range, wrapping
 * the packed ARGB int in a Compose Color.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.BackgroundColorSpan
import androidx.compose.ui.graphics.Color
import com.zendesk.richtext.model.Span
import javax.inject.Inject

internal class BackgroundColorSpanProcessor @Inject constructor() : SpanProcessor<BackgroundColorSpan> {

    override val clazz = BackgroundColorSpan::class.java

    override fun process(span: BackgroundColorSpan, start: Int, end: Int): Span =
        Span.BackgroundColor(start, end, Color(span.backgroundColor))
}
