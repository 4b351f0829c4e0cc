/*
 * Lays out a text message's content as a left-aligned column: the message's rich text first, then
 * a primary-coloured "view attachments" label only when the message has attachments. The text is
 * drawn by the SpannedText overload of TextContent, which shows nothing for blank text. Span
 * clicks are passed straight through to it.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.R
import com.zendesk.conversations.model.MessageContent
import com.zendesk.richtext.model.ClickableSpan

@Composable
public fun TextContent(
    message: MessageContent.Text,
    modifier: Modifier = Modifier,
    onSpanClick: (ClickableSpan) -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The named argument text selects the SpannedText overload, so this does not call itself.
        TextContent(
            text = message.text,
            onSpanClick = onSpanClick,
        )
        ViewAttachmentsButton(message)
    }
}

@Composable
private fun ViewAttachmentsButton(message: MessageContent.Text) {
    // With no attachments nothing is emitted here, so the 12 dp gap is never added below the text.
    if (message.hasAttachments) {
        Text(
            text = stringResource(id = R.string.view_attachments),
            color = MaterialTheme.colors.primary,
        )
    }
}

@Suppress("detekt:StringLiteralDuplication")
@Preview
@Composable
private fun TextBubblePreview() {
    MaterialTheme {
    }
}

@Preview
@Composable
private fun TextBubblePreviewSending() {
    MaterialTheme {
    }
}
