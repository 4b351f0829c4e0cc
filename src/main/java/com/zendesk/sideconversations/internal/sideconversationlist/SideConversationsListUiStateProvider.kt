/*
 * Supplies a fixed set of list-item states for Compose previews. It includes the sample items
 * unchanged, the same items all marked OPEN, the same items all marked CLOSED, an empty loaded
 * list, an error state and a loading state. CollectionPreviewParameterProvider yields each entry
 * as a separate preview, so all six variants render side by side.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.sideconversations.internal.Previews
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationListItemState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListItemsState
import com.zendesk.sideconversations.model.StatusState

/**
 * copy(status = ...) keeps every other field of each sample, so the second and third entries
 * differ from the first only in status, and the empty Loaded list is a different state from
 * Loading.
 */
internal class SideConversationsListUiStateProvider : CollectionPreviewParameterProvider<SideConversationsListItemsState>(
    listOf(
        SideConversationsListItemsState.Loaded(Previews.sideConversationListItems),
        SideConversationsListItemsState.Loaded(Previews.sideConversationListItems.map { it.copy(status = StatusState.OPEN) }),
        SideConversationsListItemsState.Loaded(Previews.sideConversationListItems.map { it.copy(status = StatusState.CLOSED) }),
        SideConversationsListItemsState.Loaded(emptyList()),
        SideConversationsListItemsState.Error,
        SideConversationsListItemsState.Loading,
    )
)
