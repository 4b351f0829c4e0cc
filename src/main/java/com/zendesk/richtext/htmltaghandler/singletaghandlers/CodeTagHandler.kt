package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the span creation in case of code
 */
class CodeTagHandler @Inject constructor() : HtmlTagHandler {

    /**
     * Matching ignores case, so "CODE" and "Code" both match; Locale.ROOT keeps it independent of
     * device locale.
     */
    override fun canHandle(tag: String): Boolean = tag.lowercase(Locale.ROOT) == CODE

    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(CodeSpan())

    companion object {
        const val CODE = "code"
    }
}
