/*
 * Turns ticket conversation messages and side conversation events into parsed rich text through
 * the injected RichTextParser. For ticket messages, HTML newlines are converted to breaks and
 * Zendesk quoted tags stay visible. Side conversation events are always parsed as HTML with quoted
 * tags hidden. Null or blank text yields null and the parser is never called.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.MessageContent
import com.zendesk.repository.model.ticket.MessageContentType
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.messageContent
import com.zendesk.richtext.InputType
import com.zendesk.richtext.RichTextParser
import com.zendesk.richtext.RichTextParserConfiguration
import com.zendesk.richtext.ZendeskQuotedTagsFormat
import com.zendesk.richtext.model.SpannedText

import javax.inject.Inject

internal class RichMessageTextFactory @Inject constructor(
    private val richTextParser: RichTextParser
) {

    fun getRichMessageText(message: TicketConversation): SpannedText? =
        message.messageContent.convertNewlinesToBreaks()
            .toRichMessageText(ZendeskQuotedTagsFormat.Visible)

    fun getRichMessageText(message: SideConversation.SideConversationEvent): SpannedText? =
        message.messageContent.toRichMessageText(ZendeskQuotedTagsFormat.Hidden)

    /**
     * The quoted-tags format is passed in by the caller, so each public overload decides whether
     * quoted tags show.
     */
    private fun MessageContent.toRichMessageText(zendeskQuotedTagsFormat: ZendeskQuotedTagsFormat): SpannedText? {
        return this.text
            ?.takeIf { it.isNotBlank() }
            ?.let { getSpannedText(it, contentType.toInputType(zendeskQuotedTagsFormat)) }
    }

    /**
     * HTML rendering treats raw newlines as whitespace, so each "\n" becomes "<br>" to keep line
     * breaks, e.g. "a\nb" becomes "a<br>b"; plain text is copied unchanged.
     */
    private fun MessageContent.convertNewlinesToBreaks(): MessageContent {
        return when (contentType) {
            MessageContentType.HTML -> MessageContent(text?.replace("\n", "<br>"), contentType)
            MessageContentType.PLAIN_TEXT -> MessageContent(text, contentType)
        }
    }

    /**
     * The quoted-tags format only affects HTML; plain text input ignores it.
     */
    private fun MessageContentType.toInputType(zendeskQuotedTagsFormat: ZendeskQuotedTagsFormat): InputType =
        when (this) {
            MessageContentType.HTML -> InputType.Html(zendeskQuotedTagsFormat)
            MessageContentType.PLAIN_TEXT -> InputType.PlainText
        }

    private fun getSpannedText(
        text: String,
        input: InputType
    ): SpannedText = richTextParser.parseRichText(
        text, RichTextParserConfiguration(
            input = input
        )
    )

    /**
     * Wraps the event's htmlText as HTML content, so side conversation events always take the HTML
     * parse path.
     */
    private val SideConversation.SideConversationEvent.messageContent: MessageContent
        get() = MessageContent(message.htmlText, MessageContentType.HTML)
}
