/*
 * Lists six attachment sets for previews, from an empty list through single image or file entries
 * to mixed lists, including the malware variants as they stand.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.conversations.model.AttachmentState

class AttachmentsParameterProvider : CollectionPreviewParameterProvider<List<AttachmentState>>(
    listOf(
        emptyList(),
        listOf(imageAttachment),
        listOf(imageMalwareAttachment),
        listOf(fileAttachment),
        listOf(fileAttachment, imageAttachment),
        listOf(fileAttachment, fileMalwareAttachment, fileAttachment)
    )
)
