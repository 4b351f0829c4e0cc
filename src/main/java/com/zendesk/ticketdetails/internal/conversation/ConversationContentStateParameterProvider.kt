/*
 * Supplies the single sample conversation state from Previews as a preview parameter, so any
 * preview using this provider renders that state.
 */
package com.zendesk.ticketdetails.internal.conversation

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.model.edit.ConversationState

internal class ConversationContentStateParameterProvider :
    CollectionPreviewParameterProvider<ConversationState>(
        listOf(
            Previews.conversationContentState,
        ),
    )
