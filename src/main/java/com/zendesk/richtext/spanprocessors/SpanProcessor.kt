package com.zendesk.richtext.spanprocessors

import com.zendesk.richtext.model.Span

/**
 * SpanProcessor can be contributed to process any span in a [android.text.Spanned]
 * and return a [Span].
 * Example:
 * ```
 * interface MyCustomSpan
 * class MyCustomSpanProcessor : SpanProcessor<MyCustomSpan> {
 *     override val clazz: Class<MyCustomSpan>
 *        get() = MyCustomSpan::class.java
 *     override fun process(
 *           span: MyCustomSpan, start: Int, end: Int
 *     ): Span = ...
 * }
 * ```
 */
interface SpanProcessor<T> {
    /**
     * used to map Spans to their SpanProcessor when reading them.
     */
    val clazz: Class<T>

    /**
     * Converts [span], covering the range from [start] to [end], into a [Span].
     */
    fun process(
        span: T,
        start: Int,
        end: Int
    ): Span?
}
