package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the span creation in case of Quote
 */
class QuoteTagHandler @Inject constructor() : HtmlTagHandler {

    override fun canHandle(tag: String) = tag.lowercase(Locale.ROOT) == QUOTE

    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(QuoteSpan())

    companion object {
        // Must stay lowercase: canHandle compares it against the lowercased tag, ignoring case.
        const val QUOTE = "blockquote"
    }
}
