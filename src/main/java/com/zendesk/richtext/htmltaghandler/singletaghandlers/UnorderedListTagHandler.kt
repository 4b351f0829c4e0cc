/*
 * Matches the custom unordered-list tag regardless of case and returns a new BulletSpan for each
 * match, ignoring the text and index arguments.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the creation of bullet spans
 */
class UnorderedListTagHandler @Inject constructor() : HtmlTagHandler {

    override fun canHandle(tag: String): Boolean {
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
        return tag.lowercase(Locale.ROOT) == UNORDERED_LIST_TAG
    }

    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(BulletSpan())

    companion object {
        const val UNORDERED_LIST_TAG = "zendesk-support-unordered"
    }
}
