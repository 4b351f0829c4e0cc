/*
 * Rewrites the HTML text with the tag replacer, using the input's quoted-tag format, then has
 * HtmlCompat parse it into spans, with the injected tag handler called for tags HtmlCompat does
 * not handle itself.
 */
package com.zendesk.richtext.spancreators

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.zendesk.richtext.HtmlTagReplacer
import com.zendesk.richtext.InputType
import com.zendesk.richtext.htmltaghandler.TagHandler
import javax.inject.Inject

internal class HtmlSpanCreator @Inject constructor(
    private val tagHandler: TagHandler,
    private val htmlTagReplacer: HtmlTagReplacer
) {

    /**
     * Only the characters of spanned are used, so any spans it already carries are dropped before
     * parsing.
     */
    fun createSpans(spanned: Spanned, input: InputType.Html): Spanned {
        // TODO Expensive with Span proliferation?
        val str = htmlTagReplacer.useCustomHtmlTags(
            text = spanned.toString(),
            zendeskQuotedTagsFormat = input.zendeskQuotedTagsFormat
        )

        return HtmlCompat.fromHtml(
            str,
            HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE,
            null,
            tagHandler
        )
    }
}
