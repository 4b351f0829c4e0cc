package com.zendesk.richtext

import android.text.Spanned
import android.text.SpannedString
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.spancreators.SpanCreator
import com.zendesk.richtext.spanprocessors.SpanProcessor
import javax.inject.Inject

internal class RichTextParser @Inject constructor(
    private val spanProcessors: Set<@JvmSuppressWildcards SpanProcessor<*>>,
    private val spanCreator: SpanCreator
) {
    /**
     * Takes in an input and parses its spans with the available processor and creator and
     * returns a shallow analysis of the input containing the entire input text and the
     * currently available spans.
     *
     * @param text The input HTML or plain text.
     */
    fun parseRichText(
        text: String,
        configuration: RichTextParserConfiguration
    ): SpannedText {
        val spannedText = SpannedString.valueOf(text)
        // Spans are created before trimming; cutting only the tail keeps existing span offsets
        // valid, and the result is re-wrapped because trimEnd returns a CharSequence.
        return spannedText
            .let { spanCreator.createSpans(it, configuration.input) }
            .trimEnd() // trims both whitespace and newline.
            .let { SpannedString.valueOf(it) }
            .let { toSpannedText(it) }
    }

    private fun toSpannedText(spanned: Spanned): SpannedText {
        // Each processor contributes its own spans; toSet keeps equal spans reported more than
        // once only once.
        return spanProcessors
            .flatMap { processSpansWith(spanned, it) }
            .toSet()
            .let { SpannedText(spanned.toString(), it) }
    }
}
