/*
 * Lays out a conversation warning as a full-width column of title, description and extra content,
 * spaced 8 dp apart. One overload takes composable slots. The string overload wraps its texts in
 * the title and description helpers and hands them to the slot overload, so both share one layout.
 * The description helper dims its text.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ConversationWarning(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    description: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Children are composed in slot order: title, description, then content.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        title()
        description()
        content()
    }
}

@Composable
internal fun ConversationWarning(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = "",
    content: @Composable () -> Unit = {}
) {
    // The title and description are always wrapped in Text calls, even when their strings are
    // empty, as the defaults are.
    ConversationWarning(
        modifier = modifier,
        title = { ConversationWarningTitle(title) },
        description = { ConversationWarningDescription(description) },
        content = content
    )
}

@Composable
internal fun ConversationWarningTitle(text: String) {
    Text(
        text = text,
        fontWeight = FontWeight.Medium
    )
}

@Composable
internal fun ConversationWarningDescription(text: String) {
    // The medium alpha covers only the Text inside this provider, so the description draws lighter
    // than the title.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(
            text = text,
            fontSize = 14.sp
        )
    }
}
