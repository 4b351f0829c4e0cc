/*
 * Tells the parser whether input is HTML, with its quote format, or plain text.
 */
package com.zendesk.richtext

sealed class InputType {
    data class Html(val zendeskQuotedTagsFormat: ZendeskQuotedTagsFormat) : InputType()
    object PlainText : InputType()
}
