package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.conversation.Previews
import com.zendesk.ticketdetails.internal.model.edit.BottomSheetAttachment

/**
 * Provider to populate the Compose preview with each bottom sheet attachment state.
 * @see [Previews].
 */
class AttachmentStateParameterProvider : CollectionPreviewParameterProvider<BottomSheetAttachment>(
    Previews.bottomSheetAttachments
)
