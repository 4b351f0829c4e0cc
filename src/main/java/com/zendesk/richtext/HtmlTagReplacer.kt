/*
 * Rewrites HTML before rendering: when quotes are hidden it drops elements with class
 * zendesk_quoted, then renames ul, ol and li tags to zendesk-support names. Quote removal runs
 * first, while the tags still have their original names.
 */
package com.zendesk.richtext

import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

internal class HtmlTagReplacer @Inject constructor() {

    fun useCustomHtmlTags(
        text: String,
        zendeskQuotedTagsFormat: ZendeskQuotedTagsFormat
    ): String {
        val textWithReplacedZendeskQuotes = handleZendeskQuotes(text, zendeskQuotedTagsFormat)
        return replaceHtmlTags(textWithReplacedZendeskQuotes)
    }

    private fun replaceHtmlTags(text: String): String {
        val textWithUlReplaced = replaceTag(text, "ul", "zendesk-support-unordered")
        val textWithOlReplaced = replaceTag(textWithUlReplaced, "ol", "zendesk-support-ordered")
        return replaceTag(textWithOlReplaced, "li", "zendesk-support-listitem")
    }

    private fun replaceTag(
        text: String,
        input: String,
        replacement: String
    ): String {
        // Attributes are dropped, so "<ul class=x>" becomes "<zendesk-support-unordered>". The
        // name must be followed by whitespace or ">", so "li" does not match "<link>".
        val textWithOpeningTagReplaced = text.replace(
            "<\\s*$input(|\\s.*?)>".toRegex(RegexOption.IGNORE_CASE),
            "<$replacement>"
        )
        return textWithOpeningTagReplaced.replace(
            "</$input>".toRegex(RegexOption.IGNORE_CASE),
            "</$replacement>"
        )
    }

    private fun handleZendeskQuotes(
        text: String,
        zendeskQuotedTag: ZendeskQuotedTagsFormat
    ): String {
        return when (zendeskQuotedTag) {
            ZendeskQuotedTagsFormat.Visible -> text
            ZendeskQuotedTagsFormat.Hidden -> removeZendeskQuotes(text)
        }
    }

    private fun removeZendeskQuotes(text: String): String {
        val document = Jsoup.parse(text)
        document.select(".zendesk_quoted").remove()
        // With pretty printing off, Jsoup adds no indentation or line breaks, and only the body's
        // inner HTML is returned.
        return document
            .outputSettings(Document.OutputSettings().prettyPrint(false))
            .body()
            .html()
    }
}
