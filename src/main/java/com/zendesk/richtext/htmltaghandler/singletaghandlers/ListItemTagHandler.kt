/*
 * Matches the custom list item tag regardless of case, and answers each match with a fresh
 * ListItemSpan that carries no data; the text and index arguments are ignored.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the creation of list span
 */
class ListItemTagHandler @Inject constructor() : HtmlTagHandler {

    override fun canHandle(tag: String): Boolean {
        return tag.lowercase(Locale.ROOT) == LIST_ITEM_TAG
    }

    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(ListItemSpan())

    companion object {
        const val LIST_ITEM_TAG = "zendesk-support-listitem"
    }
}
