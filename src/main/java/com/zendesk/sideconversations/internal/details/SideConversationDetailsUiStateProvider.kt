/*
 * Supplies four UI states for Compose previews: the base preview state unchanged, then copies
 * whose conversation state is loaded with an empty list, in error and loading. A preview using
 * this provider renders once per state.
 */
package com.zendesk.sideconversations.internal.details

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.sideconversations.internal.Previews
import com.zendesk.sideconversations.internal.details.state.ConversationState
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState

internal class SideConversationDetailsUiStateProvider :
    CollectionPreviewParameterProvider<SideConversationUiState>(
        listOf(
            Previews.sideConversationUiState,
            Previews.sideConversationUiState.copy(
                conversationState = ConversationState.Loaded(emptyList()),
            ),
            Previews.sideConversationUiState.copy(conversationState = ConversationState.Error),
            Previews.sideConversationUiState.copy(conversationState = ConversationState.Loading),
        ),
    )
