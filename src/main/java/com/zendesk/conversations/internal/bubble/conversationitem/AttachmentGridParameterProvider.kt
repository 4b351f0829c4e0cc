package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Previews three text counts, each once as is and once expanded, giving six
 * states.
 */
internal class AttachmentGridParameterProvider : CollectionPreviewParameterProvider<PreviewState>(
    listOf(
        examplePreviewState.copy(
            values = listOf("Some text")
        ),
        examplePreviewState.copy(
            values = listOf("Some text", "Some other text")
        ),
        examplePreviewState.copy(
            values = listOf("Some text", "Some other text", "Third text")
        )
    ).flatMap { listOf(it, it.copy(expanded = true)) }
)
