package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import java.util.Locale
import javax.inject.Inject

/**
 * A TagHandler that manages the span creation in case of a Horizontal line <hr>
 */
class HrTagHandler @Inject constructor() : HtmlTagHandler {

    /**
     * Matching ignores case; Locale.ROOT keeps the lowercasing independent of the device's default
     * locale.
     */
    override fun canHandle(tag: String): Boolean {
        return tag.lowercase(Locale.ROOT) == HR
    }

    /**
     * Text and index are ignored, since hr carries no data.
     */
    override fun provideSpanData(text: String, index: Int) = HtmlTagHandler.SpanData(HrSpan())

    companion object {
        const val HR = "hr"
    }
}
