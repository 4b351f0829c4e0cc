/*
 * Chooses the span pipeline by input type: plain text is only linkified, while HTML is parsed
 * first and then linkified the same way.
 */
package com.zendesk.richtext.spancreators

import android.text.Spanned
import com.zendesk.richtext.InputType
import javax.inject.Inject

internal class SpanCreator @Inject constructor(
    private val htmlSpanCreator: HtmlSpanCreator,
    private val plainTextSpanCreator: PlainTextSpanCreator
) {

    fun createSpans(spanned: Spanned, input: InputType): Spanned = when (input) {
        is InputType.Html -> createHtmlSpans(spanned, input)
        InputType.PlainText -> createPlainTextSpans(spanned)
    }

    private fun createPlainTextSpans(spanned: Spanned): Spanned {
        return plainTextSpanCreator.createSpans(spanned)
    }

    /**
     * Linkify runs after parsing, so URL spans from HTML anchors already exist and take precedence
     * over overlapping detected links.
     */
    private fun createHtmlSpans(spanned: Spanned, input: InputType.Html): Spanned {
        val htmlSpans = htmlSpanCreator.createSpans(spanned, input)
        return createPlainTextSpans(htmlSpans)
    }
}
