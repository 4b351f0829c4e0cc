/*
 * Handlers claim tags by name and build a span from a tag's text and list index, with flags that
 * default to inclusive-exclusive.
 */
package com.zendesk.richtext.htmltaghandler

import android.text.Spanned

interface HtmlTagHandler {
    fun canHandle(tag: String) : Boolean
    fun provideSpanData(
        text: String,
        index: Int
    ) : SpanData

    data class SpanData(val span: TagSpan, val flags: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    interface TagSpan
}
