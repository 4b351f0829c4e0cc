package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Previews three text counts, each once as is and once with firstLineFilled set, giving six
 * states.
 */
internal class AttachmentGridParameterProvider : CollectionPreviewParameterProvider<PreviewState>(
    listOf(
        examplePreviewState.copy(
            texts = listOf("Some text")
        ),
        examplePreviewState.copy(
            texts = listOf("Some text", "Some other text")
        ),
        examplePreviewState.copy(
            texts = listOf("Some text", "Some other text", "Third text")
        )
    ).flatMap { listOf(it, it.copy(firstLineFilled = true)) }
)
