package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.model.MessageMetadata

// Every base preview, followed by the same previews without a header.
internal class MessageMetadataParameterProvider : CollectionPreviewParameterProvider<MessageMetadata>(
    (basePreviewData + basePreviewData.map { data ->
        data.copy(header = null)
    }),
)
