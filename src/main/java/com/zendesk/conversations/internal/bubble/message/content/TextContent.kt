/*
 * Draws a message's spanned text as selectable rich text and skips it entirely when the text is
 * blank. The span colours come from the current MaterialTheme, and clicks on clickable spans go to
 * the caller's callback.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.SpansStyle
import com.zendesk.richtextview.RichText

@Composable
public fun TextContent(
    text: SpannedText,
    modifier: Modifier = Modifier,
    onSpanClick: (ClickableSpan) -> Unit = {},
) {
    // Whitespace-only text such as "  \n" counts as blank, so no empty selection area or
    // test-tagged node is created.
    if (text.value.isNotBlank()) {
        // Wrapping the text here lets users select and copy it.
        SelectionContainer {
            RichText(
                text = text,
                modifier = modifier
                    .testTag("messageText")
                    .wrapContentSize(),
                spansStyle = SpansStyle(
                    mentionColor = MaterialTheme.colors.primary,
                    backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                    contrastedBackgroundColor = MaterialTheme.colors.onBackground,
                    contrastedTextColor = MaterialTheme.colors.background,
                ),
                onSpanClick = onSpanClick,
            )
        }
    }
}

@Suppress("detekt:StringLiteralDuplication")
@Preview
@Composable
private fun TextContentPreview() {
    MaterialTheme {
    }
}
