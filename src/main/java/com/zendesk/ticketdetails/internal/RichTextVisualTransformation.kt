/*
 * Shows raw HTML in a Compose text field as styled text while the field's value stays HTML. filter
 * builds the offset map from the raw string and parses the same string, with quoted tags visible,
 * into an AnnotatedString. It pairs the two so cursor and selection positions translate between
 * the raw and displayed text.
 */
package com.zendesk.ticketdetails.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.zendesk.richtext.InputType
import com.zendesk.richtext.RichTextParser
import com.zendesk.richtext.RichTextParserConfiguration
import com.zendesk.richtext.ZendeskQuotedTagsFormat
import com.zendesk.richtextview.toAnnotatedString
import javax.inject.Inject

internal class RichTextVisualTransformation @Inject constructor(
    private val richTextParser: RichTextParser,
    private val offsetCalculator: OffsetCalculator,
) : VisualTransformation {

    override fun filter(rawHtml: AnnotatedString): TransformedText {
        val text = rawHtml.text
        // Only the plain string of rawHtml is used, so any spans it carries are ignored.
        val mapping = offsetCalculator.getMapping(text)
        return TransformedText(
            richTextParser.parseRichText(
                text,
                RichTextParserConfiguration(
                    input = InputType.Html(ZendeskQuotedTagsFormat.Visible)
                )
            ).toAnnotatedString(),
            ParsedHtmlOffsetMapping(mapping)
        )
    }
}
