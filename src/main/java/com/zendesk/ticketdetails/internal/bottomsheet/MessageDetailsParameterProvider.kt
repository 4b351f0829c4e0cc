package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.conversation.Previews
import com.zendesk.ticketdetails.internal.model.edit.BottomSheetState

/**
 * Provider to populate the Compose preview with the message details view state.
 * @see BottomSheetState.MessageDetailsPreview, [Previews].
 */
class MessageDetailsParameterProvider :
    CollectionPreviewParameterProvider<BottomSheetState.MessageDetailsPreview>(listOf(Previews.messageDetailsPreviewState))
