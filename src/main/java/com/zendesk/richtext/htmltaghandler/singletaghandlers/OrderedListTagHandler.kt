/*
 * Matches the custom ordered-list tag regardless of case and returns an OrderedSpan holding the
 * given index unchanged; the text argument is ignored, so only the caller decides the index.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the creation of ordered list spans
 */
class OrderedListTagHandler @Inject constructor() : HtmlTagHandler {

    override fun canHandle(tag: String): Boolean {
        return tag.lowercase(Locale.ROOT) == ORDERED_LIST_TAG
    }

    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(OrderedSpan(index))

    companion object {
        const val ORDERED_LIST_TAG = "zendesk-support-ordered"
    }
}
