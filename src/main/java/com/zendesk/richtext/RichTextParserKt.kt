/*
 * Finds every span of the processor's class in the text and has the processor turn each, with its
 * start and end, into a Span, dropping null results.
 */
@file:JvmName("RichTextParserKt")

package com.zendesk.richtext

import android.text.Spanned
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.spanprocessors.SpanProcessor

internal fun <T> processSpansWith(
    spanned: Spanned,
    spanProcessor: SpanProcessor<T>
): List<Span> = spanned
    .getSpans(0, spanned.length, spanProcessor.clazz)
    .mapNotNull {
        val start = spanned.getSpanStart(it)
        val end = spanned.getSpanEnd(it)
        spanProcessor.process(it, start, end)
    }
